package com.jallerix.appskinsgirlsminecraft.data.entity;

/**
 * One entry of the body part list under the 3D skin: its label and the drawable name that
 * BodyPartViewHolder shows for it (bp_hat_head, bp_head, ... bp_complete). Filled by Gson.
 */
public class BodyPartEntity {

    /**
     * Both fields are set only by Gson. There is no setter or constructor for them.
     */
    private String name;
    private String view;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }
}
