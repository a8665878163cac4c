package com.jallerix.appskinsgirlsminecraft.data.httprest;

/**
 * Gson body of the answer to {@link APIService#updateProfile}; no field of it is read.
 */
public class UploadObject {
}
