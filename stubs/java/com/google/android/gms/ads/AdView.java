// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner view that never gets an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty box where the banner would be; with wrap_content it takes no space.
 */
public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad server: tells the listener, if one is set, that no ad was available. */
    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // Runs inside loadAd; the SDK calls back later.
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
