// Stand-in for Fabric (not the real SDK): Fabric.with(context, kits) starts nothing; no crash reports leave
// the device.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
