/*
 * Typed wrapper over the Parse "UsersToDelete" class, one row per user id string queued in that
 * table.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("UsersToDelete")
public class UserToDeleteEntity extends ParseObject {

    public enum KeyMap {
        /**
         * userToDelete holds the class name; only userId is a row column.
         */
        userToDelete("UsersToDelete"),
        userId("userId");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * The user id is stored as a plain string, not a pointer to a user object.
     */
    public String getUserId() {
        return this.getString(UserToDeleteEntity.KeyMap.userId.getValue());
    }

    public void setUserId(String userId) {
        this.put(UserToDeleteEntity.KeyMap.userId.getValue(), userId);
    }
}
