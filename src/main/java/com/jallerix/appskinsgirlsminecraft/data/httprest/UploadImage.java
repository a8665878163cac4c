/*
 * Writes skin bitmaps as PNG files into a SocialSkin folder on external storage, then queues those
 * files for background multipart upload to one fixed endpoint. generateChar and generatePreview
 * save the full skin and its preview and return the absolute path. uploadChar and uploadPreview
 * rebuild the same paths from the skin's name, so a generate call must finish before its matching
 * upload or the upload points at a missing or older file. Both uploads name the sent file after
 * the skin's objectId and send a userId parameter whose value is the skin's name.
 */
package com.jallerix.appskinsgirlsminecraft.data.httprest;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import net.gotev.uploadservice.MultipartUploadRequest;

public class UploadImage {

    /**
     * Public and mutable static, so every upload started after a reassignment goes to the new
     * address.
     */
    public static String BASE_URL = "https://skins.example/uploadApps/skinupload.php";

    public UploadImage(){ }

    /**
     * Saves the bitmap as a PNG named after the skin and returns its absolute path; any failure
     * surfaces as a RuntimeException wrapping the cause.
     */
    public String generateChar(SkinEntity skinEntity, Bitmap bitmap){
        File savedFile = null;
        try{
            File file = new File(Environment.getExternalStorageDirectory() + "/SocialSkin/");
            // mkdirs also creates missing parents; its result is not checked, so a failed create
            // only shows up when the stream below cannot open.
            if(!file.exists()){
                file.mkdirs();
            }
            // Two skins with the same name share one file, so the later write wins; only the
            // name's last part is used, so the file stays inside the SocialSkin folder.
            savedFile = new File(file, new File(skinEntity.getName()).getName() + ".png");
            OutputStream os = new FileOutputStream(savedFile);
            // The quality value 100 is ignored for PNG, which is always lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,os);
            os.close();
        }
        catch (Exception exc){
            throw new RuntimeException(exc);
        }
        // savedFile is non-null here because any exception thrown before it is assigned has
        // already been rethrown.
        return savedFile.getAbsolutePath().toString();
    }

    public String generatePreview(SkinEntity skinEntity, Bitmap bitmap){
        File savedFile = null;
        try{
            File file = new File(Environment.getExternalStorageDirectory() + "/SocialSkin/");
            if(!file.exists()){
                file.mkdirs();
            }
            // Same folder and name rule as generateChar with a _preview suffix, e.g. a skin named
            // Ninja gives Ninja_preview.png next to Ninja.png.
            savedFile = new File(file, new File(skinEntity.getName()).getName() + "_preview.png");
            OutputStream os = new FileOutputStream(savedFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,os);
            os.close();
        }
        catch (Exception exc){
            throw new RuntimeException(exc);
        }
        return savedFile.getAbsolutePath().toString();
    }

    /**
     * Queues the full skin PNG and returns at once; the transfer runs in the upload library's
     * background service, so success or failure is not reported here, and only errors thrown while
     * building the request are printed.
     */
    public void uploadChar(final Activity activity, UserEntity userEntity, SkinEntity skinEntity){
        String userId = skinEntity.getName();
        // Rebuilds the path generateChar writes to with the same last-name-part rule, so the two
        // must keep the same folder and suffix.
        File file = new File(Environment.getExternalStorageDirectory() + "/SocialSkin/" + new File(skinEntity.getName()).getName() + ".png");
        String pathToFist = file.getPath();
        try{
            // The preview upload uses its own id, objectId + "_preview.png".
            String uploadId = skinEntity.getObjectId() + ".png";
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(activity, uploadId, BASE_URL);
            // For objectId abc123 both the upload id and the file name sent to the server are
            // abc123.png.
            multipartUploadRequest.addFileToUpload(pathToFist,"file", skinEntity.getObjectId() + ".png")
                    .addParameter("userId", userId)
                    .setMaxRetries(2)
                    .startUpload();
        }
        catch (Exception exc){
            exc.printStackTrace();
        }
    }

    /**
     * Same flow as uploadChar for the file written by generatePreview; the server receives it as
     * objectId_preview.png.
     */
    public void uploadPreview(final Activity activity, UserEntity userEntity, SkinEntity skinEntity){
        String userId = skinEntity.getName();
        File file = new File(Environment.getExternalStorageDirectory() + "/SocialSkin/" + new File(skinEntity.getName()).getName() + "_preview.png");
        String pathToFist = file.getPath();
        try{
            String uploadId = skinEntity.getObjectId() + "_preview.png";
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(activity, uploadId, BASE_URL);
            multipartUploadRequest.addFileToUpload(pathToFist,"file", skinEntity.getObjectId() + "_preview.png")
                    .addParameter("userId", userId)
                    .setMaxRetries(2)
                    .startUpload();
        }
        catch (Exception exc){
            exc.printStackTrace();
        }
    }

}
