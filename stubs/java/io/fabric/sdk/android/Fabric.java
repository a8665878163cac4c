// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK): set up and started, but does nothing.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Fabric set-up; there is no Fabric service, so starting it has no effect.
 */
public class Fabric {

    private Fabric() {
    }

    /**
     * No kits start here, unlike real Fabric.
     */
    public static Fabric with(Fabric fabric) {
        return fabric;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
