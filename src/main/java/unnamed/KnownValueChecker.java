/*
 * Singleton matcher that accepts an int exactly when the zzefy$zzb.zzg.zzhp lookup returns a
 * non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefy$zzb;

public final class KnownValueChecker implements CodeMatcher {
    public static final CodeMatcher instance;

    static {
        instance = new KnownValueChecker();
    }

    @Override
    public final boolean matches(final int value) {
        return zzefy$zzb.zzg.zzhp(value) != null;
    }
}
