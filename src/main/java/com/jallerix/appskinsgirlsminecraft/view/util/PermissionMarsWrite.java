/*
 * Asks for write access to external storage on Android 6.0 and later. permissionWrite checks the
 * permission and, when it is missing, either shows an explanation dialog whose OK button leads to
 * makeRequest or calls makeRequest directly. A second dialog covers the denied state. makeRequest
 * sends the system request with code 112, so the answer reaches the host Activity's
 * onRequestPermissionsResult, which must compare the code with REQUEST_WRITE_STORAGE.
 */
package com.jallerix.appskinsgirlsminecraft.view.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.jallerix.appskinsgirlsminecraft.R;

public class PermissionMarsWrite {
    /**
     * Request code given to requestPermissions; the Activity handling the result must check for
     * this same value to tell this request apart from others.
     */
    public static final int REQUEST_WRITE_STORAGE = 112;
    Activity activity;
    /**
     * Used for resources, dialogs and both permission calls, and cast to Activity there, so the
     * Context passed in must itself be an Activity or a ClassCastException is thrown.
     */
    Context context;
    public static final String TAG = PermissionMarsWrite.class.getSimpleName();

    /**
     * Constructor que se encarga de iniciar la activity y despues al context
     * @param activity
     * @param context
     */
    public PermissionMarsWrite(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void permissionWrite(){
            // Below API 23 storage permissions are granted at install time, so on older devices
            // the method does nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                int permission = ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, context.getResources().getString(R.string.permission_tag));
                    // True when the user has refused before without ticking "don't ask again"; in
                    // that case an explanation is shown first and the request waits until OK is
                    // tapped.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((((Activity)context)),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(context.getResources()
                                .getString(R.string.permission_granted_message))
                                .setTitle(context.getResources().getString(R.string.permission_granted_title));
                            builder.setPositiveButton(context.getResources()
                                            .getString(R.string.permission_granted_ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Log.i(TAG, context.getResources()
                                                    .getString(R.string.permission_granted_ok_tag));
                                            // Closing the dialog any other way sends no request,
                                            // so the permission stays ungranted until
                                            // permissionWrite is called again.
                                            makeRequest();
                                        }
                                    });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                    } else {
                        // No rationale is needed here, as on the first request or after "don't ask
                        // again", so the system request goes out at once.
                        makeRequest();
                    }
                }
                // Handles the denied state with its own dialog, whose OK button also sends the
                // request through makeRequest.
                if (permission == PackageManager.PERMISSION_DENIED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources()
                            .getString(R.string.permission_denied_message))
                            .setTitle(context.getResources().getString(R.string.permission_denied_title));
                        builder.setPositiveButton(context.getResources()
                                        .getString(R.string.permission_denied_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Log.i(TAG, context.getResources()
                                                .getString(R.string.permission_denied_ok_tag));
                                        makeRequest();
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                }
            }
        }

    protected void makeRequest() {
        // The call returns at once; the user's choice arrives later in the Activity's
        // onRequestPermissionsResult together with REQUEST_WRITE_STORAGE.
        ActivityCompat.requestPermissions(((Activity)context),
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE);
    }

}
