/*
 * Boolean setting backed by the SharedPreferences from preferences.o(), read once on first access
 * and then served from the cached field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceBoolean {
    public boolean loaded;
    public final boolean defaultValue;
    public final String key;
    public final jia preferences;
    public boolean value;

    public PreferenceBoolean(jia preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        o16.h(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        // Only the first call reads storage; later calls return the field even if another writer
        // has changed the preference.
        if (!loaded) {
            loaded = true;
            value = preferences.o().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public void setValue(boolean newValue) {
        SharedPreferences prefs = preferences.o();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(this.key, newValue);
        // apply writes to disk in the background but updates the in-memory preferences at once.
        editor.apply();
        this.value = newValue;
    }
}
