/*
 * Asks the interstitial server whether the in-house pop-up is active and, when the JSON field
 * active equals 1, starts PopUpInterstitial from the Activity passed in. The URL is read from the
 * static PopUpInterstitial.INTERSTITIAL_URL, so it is whatever value that class holds at call
 * time.
 */
package com.jallerix.appskinsgirlsminecraft.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PubliJalleRix {


    private int activeInterstitial;
    private int getActiveInterstitialSave;
    Intent intentPopup;
    Context contex;

    public PubliJalleRix(Context context){
        this.contex = context;
    }

    public void openPopupInterstitial(final Activity interstitial){

        //Se pide al servidor el JSON del interstitial
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(PopUpInterstitial.INTERSTITIAL_URL)
                .build();

        // enqueue runs the request on an OkHttp worker thread and the callbacks also run off the
        // main thread; a network failure is ignored, so no pop-up opens.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseData = response.body().string();
                    JSONObject json = new JSONObject(responseData);
                    // getInt throws JSONException when active is missing or not numeric; the catch
                    // below swallows it and nothing starts. For example {"active":0} logs 0 and
                    // opens nothing, while {"active":1} opens the pop-up.
                    activeInterstitial = json.getInt("active");

                    getActiveInterstitialSave = activeInterstitial;

                    Log.d("Active",Integer.toString(getActiveInterstitialSave));

                    if (getActiveInterstitialSave == 1){

                        Log.d("ActiveDentro",Integer.toString(getActiveInterstitialSave));

                        // The Intent is built from the constructor Context but started through the
                        // Activity given to openPopupInterstitial.
                        intentPopup = new Intent(contex, PopUpInterstitial.class);
                        interstitial.startActivity(intentPopup);

                    }


                } catch (JSONException e) {
                    // Something went wrong!
                }
            }
        });

    }
}
