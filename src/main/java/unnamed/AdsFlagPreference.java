/*
 * A string-valued preference key that reads its value from SharedPreferences, a Bundle or a JSON
 * object and writes it back to SharedPreferences. Each read falls back to the default string when
 * the key is absent. In a Bundle, the key is looked up under the fixed
 * "com.google.android.gms.ads.flag." prefix.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class AdsFlagPreference extends PreferenceKey {
    @Override
    public final Object getFromPreferences(SharedPreferences preferences) {
        return preferences.getString(this.key, (String) this.defaultValue);
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        String key = this.key;
        String flagKey = "com.google.android.gms.ads.flag.".concat(String.valueOf(key));
        // The presence check uses the prefixed key, so a bundle holding the bare key alone yields
        // the default. A present key whose value is not a String makes getString return null, not
        // the default.
        return bundle.containsKey(flagKey) ? bundle.getString("com.google.android.gms.ads.flag." + this.key) : (String) this.defaultValue;
    }

    @Override
    public final void putToPreferences(SharedPreferences.Editor editor, Object value) {
        editor.putString(this.key, (String) value);
    }

    @Override
    public final Object getFromJson(JSONObject json) {
        return json.optString(this.key, (String) this.defaultValue);
    }

    public AdsFlagPreference(int id, String key, String defaultValue) {
        super(id, key, defaultValue, null);
    }
}
