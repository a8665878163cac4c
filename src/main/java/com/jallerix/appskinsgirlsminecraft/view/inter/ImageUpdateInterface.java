package com.jallerix.appskinsgirlsminecraft.view.inter;

import android.graphics.Bitmap;

/**
 * Interface to update profile AvatarImageView
 */

public interface ImageUpdateInterface {

    /**
     * Receives the new bitmap to show in the profile avatar view.
     */
    void updateImageView (Bitmap image);
}
