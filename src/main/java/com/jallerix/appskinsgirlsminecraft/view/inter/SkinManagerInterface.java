package com.jallerix.appskinsgirlsminecraft.view.inter;

import android.graphics.Bitmap;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;

/**
 * Interfaz para establecer y obtener el skin en curso
 */

public interface SkinManagerInterface {
    /**
     * Stores the skin entity whose details the other getters expose.
     */
    void setSkinViewModelDetails(SkinEntity skinEntity);

    void setSkinBitmap(Bitmap bitmap);

    /**
     * The back value is kept as a string alongside the skin bitmap.
     */
    void setSkinBack(String back);

    SkinEntity getSkinEntityDetails();

    Bitmap getSkinBitmap();

    String getSkinBack();
}
