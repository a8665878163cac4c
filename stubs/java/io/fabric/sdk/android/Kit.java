// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK): the type Fabric.Builder.kits takes.
package io.fabric.sdk.android;

/**
 * A Fabric kit such as Crashlytics.
 */
public abstract class Kit {
}
