// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics kit for Fabric): reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash reporting kit; there is no crash reporting service.
 */
public class Crashlytics extends Kit {
}
