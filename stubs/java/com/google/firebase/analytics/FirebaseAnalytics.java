// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics SDK): records nothing.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * Analytics entry point; there is no analytics service, so nothing is recorded.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored in this stub.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
