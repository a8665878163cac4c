package com.jallerix.appskinsgirlsminecraft.utils;

import android.os.Environment;

/**
 * Small helpers for the shared external storage.
 */
public class ExternalStorageUtil {

    /**
     * True when the external storage is mounted for reading and writing.
     */
    public static boolean isExternalStorageMounted() {
        // A read-only mount reports MEDIA_MOUNTED_READ_ONLY, so this returns false for it.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Absolute path of the public directory of the given type, e.g. Environment.DIRECTORY_DCIM.
     */
    public static String getPublicExternalStorageBaseDir(String dirType) {
        // The directory is not created here and may not exist yet.
        return Environment.getExternalStoragePublicDirectory(dirType).getAbsolutePath();
    }
}
