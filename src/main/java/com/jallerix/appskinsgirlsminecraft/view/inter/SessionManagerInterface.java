package com.jallerix.appskinsgirlsminecraft.view.inter;

import android.graphics.Bitmap;

/**
 * Interfaz para establecer el estado de la sesi√≥n
 */

public interface SessionManagerInterface {

    /**
     * Called once a login completes so the session state can be updated.
     */
    void logInSuccess();

    void logOutSuccess();

    /**
     * Stores the avatar bitmap so later getProfileAvatar calls can return it.
     */
    void setProfileAvatar(Bitmap avatarProfile);

    Bitmap getProfileAvatar();
}
