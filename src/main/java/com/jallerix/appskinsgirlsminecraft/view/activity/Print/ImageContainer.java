/*
 * Supplies the bitmap to print for a page, indexed from zero by PrintImageAdapter.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import android.graphics.Bitmap;

public interface ImageContainer {
    Bitmap getImage(int pageNumber);
}
