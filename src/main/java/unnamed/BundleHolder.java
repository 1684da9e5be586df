/*
 * Immutable holder giving other code a fixed reference to one Bundle.
 */
package unnamed;

import android.os.Bundle;

public class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
