/*
 * Typed wrapper over the Parse "Like" class, recording which user liked which skin as two pointer
 * columns.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Like")
public class LikeEntity extends ParseObject {

    public enum KeyMap {
        author("author"),
        relatedTo("relatedTo"),
        /**
         * like holds the class name and createdAt the creation timestamp key; neither has an
         * accessor here.
         */
        like("Like"),
        createdAt("createdAt");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * The author column is cast to UserEntity, so it must hold a user object.
     */
    public UserEntity getAuthor() {
        return (UserEntity) this.get(KeyMap.author.getValue());
    }

    public void setAuthor(UserEntity author) {
        this.put(KeyMap.author.getValue(), author);
    }

    public SkinEntity getRelatedTo() {
        return (SkinEntity) this.get(KeyMap.relatedTo.getValue());
    }

    public void setRelatedTo(SkinEntity relatedTo) {
        this.put(KeyMap.relatedTo.getValue(), relatedTo);
    }
}
