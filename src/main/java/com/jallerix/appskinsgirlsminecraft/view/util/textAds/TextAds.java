/*
 * Shows a remote text popup on roughly one call in five. showTextAd rolls a random number and, on
 * a hit, starts a Request with the device language and the app package name. The listener callback
 * then builds and shows a TextDialog, which dismissTextAd can close later.
 */
package com.jallerix.appskinsgirlsminecraft.view.util.textAds;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TextAds implements Request.GetJSONListener {
    Activity activity;
    TextDialog textDialog;
    public TextAds(Activity activity) {
        this.activity = activity;
    }

    public void showTextAd(){
        Random random = new Random();
        // nextInt(5)+1 yields 1 to 5, so only the value 4 triggers a load, a 1 in 5 chance per
        // call.
        int nextInt = random.nextInt(5) + 1;
        if (nextInt==4)  loadTextAds();
    }

    public void dismissTextAd(){
        if(textDialog!=null){
            textDialog.dismiss();
        }
    }
    private void loadTextAds(){
        Request asyncPoster = new Request(this);
        List<String> stringList=new ArrayList<>();
        // Every language other than Spanish is sent as en.
        if(Locale.getDefault().getLanguage().equals("es"))stringList.add("es");
        else stringList.add("en");
        stringList.add(activity.getPackageName());
        asyncPoster.execute(stringList);
    }
    @Override
    public void onRemoteCallComplete(String jsonFromNet) {
         // nothing to show when the request failed or returned no content
         if(jsonFromNet==null||jsonFromNet.isEmpty()) return;
         // The dialog is kept in a field so dismissTextAd can close it, and a later response
         // replaces it.
         textDialog=new TextDialog(activity,jsonFromNet);
         textDialog.show();
    }
}
