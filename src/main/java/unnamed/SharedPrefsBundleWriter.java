/*
 * Puts the captured bundle into the target bundle under the key shared_pref, replacing any entry
 * already stored under that key.
 */
package unnamed;

import android.os.Bundle;

public final class SharedPrefsBundleWriter implements BundleSetter {
    public final Bundle sharedPrefs;

    public SharedPrefsBundleWriter(Bundle bundle) {
        this.sharedPrefs = bundle;
    }

    @Override // unnamed.BundleSetter
    public final void write(Object bundle) {
        Bundle bundle2 = this.sharedPrefs;
        ((Bundle) bundle).putBundle("shared_pref", bundle2);
    }
}
