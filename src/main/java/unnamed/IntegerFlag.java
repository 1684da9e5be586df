/*
 * PreferenceKey holding an int. It reads its value from a Bundle, a JSONObject or
 * SharedPreferences, falling back to the Integer default given at construction, and writes values
 * to a SharedPreferences editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends PreferenceKey {
    @Override
    public final Object readFromBundle(Bundle bundle) {
        String flagName = String.valueOf(this.key);
        // Bundle entries are looked up under the key with the fixed
        // "com.google.android.gms.ads.flag." prefix; for key "x" the name is
        // "com.google.android.gms.ads.flag.x".
        if (bundle.containsKey(flagName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagName) : new String("com.google.android.gms.ads.flag."))) {
            flagName = String.valueOf(this.key);
            return flagName.length() != 0 ? bundle.getInt("com.google.android.gms.ads.flag.".concat(flagName)) : bundle.getInt(new String("com.google.android.gms.ads.flag."));
        } else {
            // A missing bundle entry gives the default. The JSON and preferences reads instead
            // pass the default to optInt and getInt.
            return (Integer)this.defaultValue;
        }
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return jSONObject.optInt(this.key, ((Integer)this.defaultValue).intValue());
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt(this.key, ((Integer)this.defaultValue).intValue());
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object o) {
        // Throws ClassCastException for a non-Integer value and NullPointerException when unboxing
        // null.
        Integer value = (Integer)o;
        editor.putInt(this.key, value.intValue());
    }

    public IntegerFlag(String str, Integer num) {
        super(1, str, num, null);
    }
}
