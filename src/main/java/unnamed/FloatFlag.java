/*
 * Float-valued flag that reads its value from SharedPreferences, an Android Bundle or a
 * JSONObject, falls back to the flag's default when the key is absent, and writes the value to
 * SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends AdsFlag {
    public FloatFlag(String str, Float f) {
        super(1, str, f, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // Unboxing the default throws NullPointerException if the flag was built with a null
        // default.
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = String.valueOf(this.key);
        // The Bundle key is the fixed prefix followed by this.key, and String.valueOf turns a null
        // key into the text "null".
        if (bundle.containsKey(str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str)
                : new String("com.google.android.gms.ads.flag."))) {
            String str2 = String.valueOf(this.key);
            return Float.valueOf(bundle.getFloat(str2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str2)
                    : new String("com.google.android.gms.ads.flag.")));
        }
        return (Float) this.defaultValue;
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object obj) {
        editor.putFloat(this.key, ((Float) obj).floatValue());
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // optDouble returns the default when the key is missing or not numeric, and the double is
        // then narrowed to float.
        return Float.valueOf((float) jSONObject.optDouble(this.key, ((Float) this.defaultValue).floatValue()));
    }
}
