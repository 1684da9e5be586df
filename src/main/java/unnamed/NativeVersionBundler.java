/*
 * Shared, stateless listener that writes native_version 0 into the Bundle it receives. A
 * non-Bundle argument throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleListener {
    public static final BundleListener INSTANCE = new NativeVersionBundler();

    @Override // unnamed.BundleListener
    public final void putVersion(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
