/*
 * Reads one string preference by key from PrefsStore and caches it. The first getValue loads it,
 * or null when the key is absent, and later calls return the cached value. setValue writes through
 * with apply and updates the cache at once.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefStringValue {
    public final String key;
    public final PrefsStore store;
    /**
     * Separates "not read yet" from "read, and the stored value was null", so a missing key is
     * looked up only once.
     */
    public boolean loaded;
    public String value;

    public PrefStringValue(PrefsStore prefsStore, String str) {
        this.store = prefsStore;
        CommonHelper.checkNotNull(str);
        this.key = str;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.value = str;
    }
}
