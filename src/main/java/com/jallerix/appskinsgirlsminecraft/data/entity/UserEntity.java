/*
 * Typed wrapper over Parse's built-in user class "_User", adding profile columns (bio, avatar data
 * as a JSON array, plain name, signup company and system) next to the standard username, password
 * and email fields. All reads and writes go through generic get and put calls keyed by the KeyMap
 * enum, including the overridden username and password accessors.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseUser;

import org.json.JSONArray;

/**
 * "_User" is Parse's reserved name for its user class, which is why this extends ParseUser rather
 * than ParseObject.
 */
@ParseClassName("_User")
public class UserEntity extends ParseUser {

    public enum KeyMap {
        user("_User"),
        objectId("objectId"),
        email("email"),
        emailVerified("emailVerified"),
        username("username"),
        password("password"),
        bio("bio"),
        avatarInfo("avatarInfo"),
        plainName("plainName"),
        regularUser("RegularUser"),
        signupCompany("signupCompany"),
        signupSystem("signupSystem");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * getBoolean returns a primitive that is then boxed, so this is never null; an absent key
     * reads as false.
     */
    public Boolean isEmailVerefied() {
        return this.getBoolean(KeyMap.emailVerified.getValue());
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.put(KeyMap.emailVerified.getValue(), emailVerified);
    }

    /**
     * Overrides the ParseUser accessors so username is read and written as an ordinary column
     * through getString and put.
     */
    @Override
    public String getUsername() {
        return this.getString(KeyMap.username.getValue());
    }

    @Override
    public void setUsername(String username) {
        this.put(KeyMap.username.getValue(), username);
    }

    /**
     * Reads the password key like any other string column; it is null whenever that key is not
     * present on this object.
     */
    public String getPassword() {
        return this.getString(KeyMap.password.getValue());
    }

    @Override
    public void setPassword(String password) {
        this.put(KeyMap.password.getValue(), password);
    }

    public String getBio() {
        return this.getString(KeyMap.bio.getValue());
    }

    public void setBio(String bio) {
        this.put(KeyMap.bio.getValue(), bio);
    }

    /**
     * Avatar data is a raw JSONArray; getJSONArray returns null when the key is absent or not an
     * array.
     */
    public JSONArray getAvatarInfo() {
        return this.getJSONArray(KeyMap.avatarInfo.getValue());
    }

    public void setAvatarInfo(JSONArray avatarInfo) {
        this.put(KeyMap.avatarInfo.getValue(), avatarInfo);
    }

    public String getPlainName() {
        return this.getString(KeyMap.plainName.getValue());
    }

    public void setPlainName(String plainName) {
        this.put(KeyMap.plainName.getValue(), plainName);
    }

    /**
     * Reads the signupCompany column; the System pair below likewise uses signupSystem.
     */
    public String getCompany() {
        return this.getString(KeyMap.signupCompany.getValue());
    }

    public void setCompany(String signupCompany) {
        this.put(KeyMap.signupCompany.getValue(), signupCompany);
    }

    public String getSystem() {
        return this.getString(KeyMap.signupSystem.getValue());
    }

    public void setSystem(String signupSystem) {
        this.put(KeyMap.signupSystem.getValue(), signupSystem);
    }
}
