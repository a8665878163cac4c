/*
 * Typed wrapper over the Parse "Comment" class, linking a message text to its author user and to
 * the skin it was posted on through KeyMap column names.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Comment")
public class CommentEntity extends ParseObject {

    public enum KeyMap {
        /**
         * Holds the Parse class name rather than a column key.
         */
        comment("Comment"),
        author("author"),
        message("message"),
        relatedTo("relatedTo");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public UserEntity getAuthor() {
        return (UserEntity) this.get(KeyMap.author.getValue());
    }

    /**
     * Despite its name, this writes the author key, the same column getAuthor reads back.
     */
    public void setName(UserEntity author) {
        this.put(KeyMap.author.getValue(), author);
    }

    public String getMessage() {
        return this.getString(KeyMap.message.getValue());
    }

    public void setMessage(String message) {
        this.put(KeyMap.message.getValue(), message);
    }

    /**
     * Casts the stored pointer to SkinEntity, so a value of any other type throws here.
     */
    public SkinEntity getRelatedTo() {
        return (SkinEntity) this.get(KeyMap.relatedTo.getValue());
    }

    public void setRelatedTo(SkinEntity relatedTo) {
        this.put(KeyMap.relatedTo.getValue(), relatedTo);
    }
}
