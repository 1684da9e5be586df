/*
 * Reads and writes typed values in one named SharedPreferences file, opened with the stored mode
 * on each access through getPreferences. Each write opens an editor, sets one key and saves it
 * with apply, so the change is visible in memory at once and written to disk in the background.
 * The static WithDefaults methods take a mask in which bit 2 means the default was left out; the
 * other static and instance methods are aliases that delegate to these core calls.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
    public final Context context;
    public final String fileName;
    /**
     * Passed as the mode argument to Context.getSharedPreferences.
     */
    public final int mode;

    public PreferenceStore(Context context, String fileName, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.context = context;
        this.fileName = fileName;
        this.mode = mode;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getBoolean(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getInt(key, defaultValue);
    }

    /**
     * Fetched again on every call instead of being kept in a field.
     */
    public final SharedPreferences getPreferences() {
        return this.context.getSharedPreferences(this.fileName, this.mode);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * A null value is allowed; in SharedPreferences, putString with null removes the key.
     */
    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getStringWithDefaults(PreferenceStore preferenceStore, String key, String defaultValue, int mask, Object marker) {
        // With mask 2, a missing key returns null; with mask 0 it returns the given default.
        // marker is ignored.
        int defaultBit = mask & 2;
        Intrinsics.checkNotNullParameter(key, "key");
        return preferenceStore.getPreferences().getString(key, defaultBit != 0 ? null : defaultValue);
    }

    public static int getIntWithDefaults(PreferenceStore preferenceStore, String key, int defaultValue, int mask, Object marker) {
        // With bit 2 set the default becomes 0, so mask 2 with default 5 reads a missing key as 0.
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        // Goes through the instance getInt, which does the null check on the key.
        return preferenceStore.getInt(key, defaultValue);
    }

    /* The members above under the names the preference classes call them (AppPreferences, UserPreferences). */

    /** getStringWithDefaults: bit 2 of the mask means no default was given (null). */
    public static String getString$default(PreferenceStore preferenceStore, String key, String defaultValue, int mask, Object marker) {
        return getStringWithDefaults(preferenceStore, key, defaultValue, mask, marker);
    }

    public final boolean getBoolean2(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public final void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public final void setInt(String key, int value) {
        putInt(key, value);
    }

    public final void setString(String key, String value) {
        putString(key, value);
    }

    public final void putString2(String key, String value) {
        putString(key, value);
    }

    /** getStringWithDefaults under the name the list screens call it by. */
    public static String readString(PreferenceStore preferenceStore, String key, String defaultValue, int mask, Object marker) {
        return getStringWithDefaults(preferenceStore, key, defaultValue, mask, marker);
    }

    /* getIntWithDefaults and getStringWithDefaults under the names the widget calls them by. */

    public static int getInt(PreferenceStore preferenceStore, String key, int defaultValue, int mask, Object marker) {
        return getIntWithDefaults(preferenceStore, key, defaultValue, mask, marker);
    }

    public static String getString(PreferenceStore preferenceStore, String key, String defaultValue, int mask, Object marker) {
        return getStringWithDefaults(preferenceStore, key, defaultValue, mask, marker);
    }
}
