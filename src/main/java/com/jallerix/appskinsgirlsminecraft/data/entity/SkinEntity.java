/*
 * Typed wrapper over the Parse "Skin" class, the main content row: image URLs, names and
 * description, counters for downloads, comments and likes, flag-like text columns, and pointers to
 * an author user and a CategoryEntity. Every accessor goes through a KeyMap constant, so renaming
 * a Parse column means changing only its enum string. CommentEntity and LikeEntity point back to
 * rows of this type through their relatedTo column.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Skin")
public class SkinEntity extends ParseObject {

    /**
     * Some constant names differ from the keys they stand for, so search by the string value when
     * tracing a column.
     */
    public enum KeyMap {
        skin("Skin"),
        /**
         * objectId, skin, newSkin and createdAt have no accessors here; they exist only as key
         * strings.
         */
        objectId("objectId"),
        URLChar("URLChar"),
        downloads("downloads"),
        comments("comments"),
        likes("likes"),
        author("author"),
        authorUser("authorUser"),
        communityShared("communityShared"),
        plainName("plainName"),
        name("name"),
        URLPreview("URLPreview"),
        skinDescription("skinDescription"),
        category("category"),
        hidden("hidden"),
        newSkin("New"),
        /**
         * The highlighted constant maps to the "Girls" column, so getHighlighted and
         * setHighlighted read and write that column.
         */
        highlighted("Girls"),
        createdAt("createdAt");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }


    public String getURLChar() {
        return this.getString(KeyMap.URLChar.getValue());
    }

    public void setURLChar(String URLChar) {
        this.put(KeyMap.URLChar.getValue(), URLChar);
    }

    /**
     * Counters are primitive ints via getInt, so an absent key reads as 0.
     */
    public int getDownloads() {
        return this.getInt(KeyMap.downloads.getValue());
    }

    /**
     * Writes the whole value; a read, add and set across two clients can lose one update, since no
     * atomic increment is used.
     */
    public void setDownloads(int downloads) {
        this.put(KeyMap.downloads.getValue(), downloads);
    }

    public int getComments() {
        return this.getInt(KeyMap.comments.getValue());
    }

    public void setComments(int comments) {
        this.put(KeyMap.comments.getValue(), comments);
    }

    public int getLikes() {
        return this.getInt(KeyMap.likes.getValue());
    }

    public void setLikes(int likes) {
        this.put(KeyMap.likes.getValue(), likes);
    }

    /**
     * author is read with a plain get and cast, while authorUser below goes through getParseUser;
     * both must hold UserEntity instances.
     */
    public UserEntity getAuthor() {
        return (UserEntity) this.get(KeyMap.author.getValue());
    }

    public void setAuthor(UserEntity author) {
        this.put(KeyMap.author.getValue(), author);
    }

    public UserEntity getAuthorUser() {
        return (UserEntity) this.getParseUser(KeyMap.authorUser.getValue());
    }

    public void setAuthorUser(UserEntity authorUser) {
        this.put(KeyMap.authorUser.getValue(), authorUser);
    }

    public String getName() {
        return this.getString(KeyMap.name.getValue());
    }

    public void setName(String name) {
        this.put(KeyMap.name.getValue(), name);
    }

    public String getURLPreview() {
        return this.getString(KeyMap.URLPreview.getValue());
    }

    public void setURLPreview(String URLPreview) {
        this.put(KeyMap.URLPreview.getValue(), URLPreview);
    }

    public String getSkinDescription() {
        return this.getString(KeyMap.skinDescription.getValue());
    }

    public void setSkinDescription(String description) {
        this.put(KeyMap.skinDescription.getValue(), description);
    }

    /**
     * The category column is cast to CategoryEntity, so it must be a Category object.
     */
    public CategoryEntity getCategory() {
        return (CategoryEntity) this.get(KeyMap.category.getValue());
    }

    public void setCategory(CategoryEntity category) {
        this.put(KeyMap.category.getValue(), category);
    }

    /**
     * hidden, highlighted and communityShared are stored as text rather than booleans.
     */
    public String getHidden() {
        return this.getString(KeyMap.hidden.getValue());
    }

    public void setHidden(String hidden) {
        this.put(KeyMap.hidden.getValue(), hidden);
    }

    public String getHighlighted() {
        return this.getString(KeyMap.highlighted.getValue());
    }

    public void setHighlighted(String highlighted) {
        this.put(KeyMap.highlighted.getValue(), highlighted);
    }

    public String getCommunityShared() {
        return this.getString(KeyMap.communityShared.getValue());
    }

    public void setCommunityShared(String communityShared) {
        this.put(KeyMap.communityShared.getValue(), communityShared);
    }

    public String getPlainName() {
        return this.getString(KeyMap.plainName.getValue());
    }

    public void setPlainName(String plainName) {
        this.put(KeyMap.plainName.getValue(), plainName);
    }
}
