/*
 * Code matcher that accepts an int when zztf$zza.zza.zzbt returns a non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zza;

public final class ValidEnumPredicate implements CodeMatcher {

    public static final CodeMatcher INSTANCE = new ValidEnumPredicate();

    @Override
    public final boolean matches(int n) {
        return zztf$zza.zza.zzbt(n) != null;
    }
}
