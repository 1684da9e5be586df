/*
 * Copies the held config's orientation into a Bundle under the key "avo": orientation 1 writes
 * "p", 2 writes "l", and a null config or any other orientation leaves the bundle unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsBundleWriter implements BundleSetter {
    public final DisplayConfig event;

    public AnalyticsBundleWriter(DisplayConfig config) {
        this.event = config;
    }

    @Override
    public final void accept(final Object o) {
        Bundle bundle = (Bundle) o;
        DisplayConfig event = this.event;
        if (event != null) {
            int orientation = event.orientation;
            if (orientation == 1) {
                bundle.putString("avo", "p");
                return;
            }
            if (orientation == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
