/*
 * Typed wrapper over the Parse "Follow" class, one row per follow link from one user to another,
 * stored as two user pointers.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Follow")
public class FollowEntity extends ParseObject {

    public enum KeyMap {
        from("from"),
        to("to"),
        /**
         * Holds the Parse class name, not a row column.
         */
        follow("Follow");


        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * from and to are both cast to UserEntity, so each column must hold a user object.
     */
    public UserEntity getFrom() {
        return (UserEntity) this.get(KeyMap.from.getValue());
    }

    public void setFrom(UserEntity from) {
        this.put(KeyMap.from.getValue(), from);
    }

    public UserEntity getTo() {
        return (UserEntity) this.get(KeyMap.to.getValue());
    }

    public void setTo(UserEntity to) {
        this.put(KeyMap.to.getValue(), to);
    }
}
