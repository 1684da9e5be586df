/*
 * Matches an integer code when zztf$zzb.zzb.zzbu returns non-null for it; use the shared INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzb;

public final class AdsEnumVerifier implements CodeMatcher {
    public static final CodeMatcher INSTANCE = new AdsEnumVerifier();

    @Override
    public final boolean matches(int i) {
        return zztf$zzb.zzb.zzbu(i) != null;
    }

}
