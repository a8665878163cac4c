// Stand-in for net.gotev.uploadservice.MultipartUploadRequest (Android Upload Service library): sends the multipart POST with OkHttp.
package net.gotev.uploadservice;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A multipart/form-data POST of files and parameters, sent in the background.
 */
public class MultipartUploadRequest {

    private static final String TAG = "MultipartUploadRequest";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String uploadId;
    private final String serverUrl;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private int maxRetries;

    /**
     * The context is unused here. The library keeps it to start its upload service.
     */
    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        new URL(serverUrl);
        this.uploadId = uploadId;
        this.serverUrl = serverUrl;
    }

    /** Adds the file at path as the form field parameterName, sent under fileName. */
    public MultipartUploadRequest addFileToUpload(String path, String parameterName, String fileName)
            throws FileNotFoundException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        body.addFormDataPart(parameterName, fileName, RequestBody.create(
                MediaType.parse(contentType != null ? contentType : "application/octet-stream"), file));
        return this;
    }

    public MultipartUploadRequest addParameter(String paramName, String paramValue) {
        body.addFormDataPart(paramName, paramValue);
        return this;
    }

    /** How many times a failed upload is tried again. */
    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Starts the upload on a background thread and returns its id at once. A network error or a
     * non-2xx answer counts as a failure; the outcome is only logged.
     */
    public String startUpload() {
        final Request request = new Request.Builder().url(serverUrl).post(body.build()).build();
        // A plain thread stands in for the library's UploadService, so there is no notification or
        // progress broadcast. Retries also follow at once, with no pause between them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int attempt = 0; attempt <= maxRetries; attempt++) {
                    try (Response response = CLIENT.newCall(request).execute()) {
                        if (response.isSuccessful()) {
                            return;
                        }
                        Log.w(TAG, uploadId + ": server answered " + response.code());
                    } catch (IOException e) {
                        Log.w(TAG, uploadId + ": upload failed", e);
                    }
                }
            }
        }, TAG).start();
        return uploadId;
    }
}
