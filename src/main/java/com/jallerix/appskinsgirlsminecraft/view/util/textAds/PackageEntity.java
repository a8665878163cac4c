/*
 * Top-level shape of the popup JSON: an object whose "alert1" array Gson decodes into a list of
 * Alert1 entries.
 */
package com.jallerix.appskinsgirlsminecraft.view.util.textAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageEntity {


    /**
     * Stays null when the JSON has no alert1 key.
     */
    @SerializedName("alert1")
    @Expose
    private List<Alert1> alert1 = null;

    public List<Alert1> getAlert1() {
        return alert1;
    }

    public void setAlert1(List<Alert1> alert1) {
        this.alert1 = alert1;
    }

}
