/*
 * Small wrapper over SharedPreferences: field names the preferences file and value_ID the key
 * inside it, and each call opens that file in private mode. Writes use apply, which stores the
 * value asynchronously.
 */
package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Clase que se encarga de establecer los SharedPreferences en el movil
 */
public class SharedPreferencesControl {
    Context context;

    public SharedPreferencesControl(Context context) {
        this.context = context;
    }

    public void setInt(String field, String value_ID,int value) {
        SharedPreferences prfs = context.getSharedPreferences(field, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putInt(value_ID, value);
        editor.apply();
    }

    public int getInt(String field, String value_ID) {
        SharedPreferences prfs = context.getSharedPreferences(field, Context.MODE_PRIVATE);
        // A missing key gives 0.
        int value = prfs.getInt(value_ID, 0);

        return value;
    }

    /**
     * Despite its name this reads a String, returning null when the key is absent.
     */
    public String setString(String field, String value_ID) {

        SharedPreferences prfs = context.getSharedPreferences(field, Context.MODE_PRIVATE);

        String value = prfs.getString(value_ID,null);

        return value;
    }

    /**
     * Reads an int with default 0, the same as getInt.
     */
    public int getString(String field, String value_ID) {
        SharedPreferences prfs = context.getSharedPreferences(field, Context.MODE_PRIVATE);
        int value = prfs.getInt(value_ID, 0);

        return value;
    }


}
