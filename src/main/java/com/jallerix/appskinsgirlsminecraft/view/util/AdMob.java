package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.util.Log;

import butterknife.BindString;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jallerix.appskinsgirlsminecraft.R;

/**
 * Se encarga de la publicidad, creando un intertiscial
 */
public class AdMob {

    @BindString(R.string.admob_interstitial_id)
    String idInterstitial;

    InterstitialAd interstitialAd;
    AdView bannerAdView;

    /**
     * Only builds the interstitial and its listener; nothing is shown until loadInterstitial runs
     * afterwards and the load completes.
     */
    public void launchInterstitial(Context context) {
        //Se crea el Inserstitial y se agrega el Listener
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_id_kiss));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Una vez cargada el inserstitial mostramos la publicidad
                showAdInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    //Metodo para mostrar el publicidad con la comprobación de si esta o no cargado
    public void showAdInterstitial(){
        // Throws NullPointerException if called before launchInterstitial has created the ad.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {
            Log.d("","Algún problema ha ocurrido con Interstitial");
        }
    }

    //Metodo que se encarga de cargar la publicidad
    public void loadInterstitial() {
        // Both ids are registered as test devices; idInterstitial is only set once the binding has
        // run, otherwise it is null here.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(idInterstitial)
                .build();
        // Needs launchInterstitial first, since interstitialAd is created there.
        interstitialAd.loadAd(adRequest);
    }
}
