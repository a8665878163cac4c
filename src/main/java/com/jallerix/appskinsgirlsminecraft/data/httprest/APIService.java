/*
 * Retrofit service with one multipart POST that sends a file part plus a "userId" text part and
 * returns the server's reply as an UploadObject.
 */
package com.jallerix.appskinsgirlsminecraft.data.httprest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {

    @Multipart
    @POST("/uploadApps/skinupload.php")
    Call<UploadObject> updateProfile(@Part MultipartBody.Part file,
                                     @Part("userId") RequestBody userId);

}
