package unnamed;

import android.os.Bundle;

public final class EmptyBundleHandler implements BundleListener {
    /**
     * Shared instance for places that need a listener that does nothing.
     */
    public static final BundleListener noOpCallback = new EmptyBundleHandler();

    @Override
    public final void handleBundle(Object opt_bundle) {
        // The value is only cast; nothing is read from it.
        Bundle bundle = (Bundle) opt_bundle;
    }
}
