// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): the builder and error code the app uses.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing, since there is no ad server to send it to.
 */
public class AdRequest {

    /** No ad was available for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        /** Test device ids are not kept: no ad is ever requested. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
