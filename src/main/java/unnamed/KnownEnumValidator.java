/*
 * Stateless CodeMatcher, shared through INSTANCE, that accepts a number only when
 * zztf$zzh.zza.zzbz returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzh;

public final class KnownEnumValidator implements CodeMatcher {

    public static final CodeMatcher INSTANCE = new KnownEnumValidator();

    @Override
    public final boolean matches(int number) {
        return zztf$zzh.zza.zzbz(number) != null;
    }
}
