/*
 * Typed wrapper over the Parse "Localization" class, holding one translated text per language in
 * the en and es columns.
 */
package com.jallerix.appskinsgirlsminecraft.data.entity;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Localization")
public class LocalizationEntity extends ParseObject {

    /**
     * localization is the class name; each other constant is a language code used directly as the
     * column key.
     */
    public enum KeyMap {
        localization("Localization"),
        en("en"),
        es("es");

        private String value;

        KeyMap(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * getString returns null when the key is absent or not a string, so a missing translation
     * yields null.
     */
    public String getEn() {
        return this.getString(KeyMap.en.getValue());
    }

    public void setEn(String en) {
        this.put(KeyMap.en.getValue(), en);
    }

    public String getEs() {
        return this.getString(KeyMap.es.getValue());
    }

    public void setEs(String es) {
        this.put(KeyMap.es.getValue(), es);
    }
}
