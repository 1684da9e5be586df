/*
 * Typed preference entry for a long value that can be read from SharedPreferences, a Bundle or a
 * JSONObject and written to a preferences editor, each read falling back to the stored default.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends PreferenceKey {
    public LongFlag(String key, Long defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences prefs) {
        // The default is unboxed here, so it must not be null.
        return prefs.getLong(key, (Long) defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String id = String.valueOf(key);
        // For key "timeout" the Bundle key is "com.google.android.gms.ads.flag.timeout"; the
        // Bundle is read only when that exact key exists, so a stored 0 is returned rather than
        // the default.
        id = id.length() != 0 ? "com.google.android.gms.ads.flag.".concat(id) : new String("com.google.android.gms.ads.flag.");

        if (bundle.containsKey(id)) {
            id = String.valueOf(key);
            id = id.length() != 0 ? "com.google.android.gms.ads.flag.".concat(id) : new String("com.google.android.gms.ads.flag.");
            return Long.valueOf(bundle.getLong(id));
        }

        return (Long) defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optLong(key, ((Long) defaultValue).longValue());
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        Long longValue = (Long) obj;
        editor.putLong(key, longValue);
    }
}
