// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the callbacks the app overrides.
package com.google.android.gms.ads;

/**
 * Receives ad events; every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
