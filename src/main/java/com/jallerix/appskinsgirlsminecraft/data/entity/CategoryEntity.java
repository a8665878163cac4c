/*
 * Typed wrapper over the Parse "Category" class: each accessor reads or writes one column on the
 * underlying ParseObject, with column names taken from the nested KeyMap enum so that getters and
 * setters share one spelling per key. A category carries a name, a hidden flag stored as text, a
 * pointer to a LocalizationEntity, and integer version and order numbers.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Category")
public class CategoryEntity extends ParseObject {

    /**
     * Maps each enum constant to the literal Parse key string, which may differ in case from the
     * constant's name.
     */
    public enum KeyMap {
        name("name"),
        hidden("hidden"),
        localization("localization"),
        version("version"),
        orderNumber("orderNumber"),
        codeName("codeName"),
        /**
         * Holds the Parse class name itself, not a column of a category row; no accessor here
         * reads it.
         */
        category("Category");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public String getName() {
        return this.getString(KeyMap.name.getValue());
    }

    public void setName(String name) {
        this.put(KeyMap.name.getValue(), name);
    }

    /**
     * The stored value is cast straight to LocalizationEntity, so a column holding any other type
     * fails here with ClassCastException.
     */
    public LocalizationEntity getLocalization() {
        return (LocalizationEntity) this.get(KeyMap.localization.getValue());
    }

    public void setLocalization(LocalizationEntity localization) {
        this.put(KeyMap.localization.getValue(), localization);
    }

    /**
     * Hidden is kept as a String, not a boolean, so callers compare text values.
     */
    public String getHidden() {
        return this.getString(KeyMap.hidden.getValue());
    }

    public void setHidden(String hidden) {
        this.put(KeyMap.hidden.getValue(), hidden);
    }

    /**
     * getInt yields a primitive that is boxed, so this never returns null; a missing key comes
     * back as 0.
     */
    public Integer getVersion() {
        return this.getInt(KeyMap.version.getValue());
    }

    public void setVersion(Integer version) {
        this.put(KeyMap.version.getValue(), version);
    }

    public Integer getOrderNumber() {
        return this.getInt(KeyMap.orderNumber.getValue());
    }

    public void setOrderNumber(Integer orderNumber) {
        this.put(KeyMap.orderNumber.getValue(), orderNumber);
    }

    public String getCodeName() {
        return this.getString(KeyMap.codeName.getValue());
    }

    public void setCodeName(String codeName) {
        this.put(KeyMap.codeName.getValue(), codeName);
    }
}
