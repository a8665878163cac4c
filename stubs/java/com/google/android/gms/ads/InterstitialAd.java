// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK): a full-screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Never loads, so it is never shown.
 */
public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad server: tells the listener, if one is set, that no ad was available. */
    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // Synchronous here, unlike the SDK's later callback.
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
