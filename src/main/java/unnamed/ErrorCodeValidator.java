/*
 * Shared matcher that accepts a code exactly when the zzhq lookup returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefy$zzb;

public final class ErrorCodeValidator implements CodeMatcher {
    public static final CodeMatcher INSTANCE = new ErrorCodeValidator();

    @Override // unnamed.CodeMatcher
    public final boolean matches(int i) {
        return zzefy$zzb.zzh.zza.zzhq(i) != null;
    }
}
