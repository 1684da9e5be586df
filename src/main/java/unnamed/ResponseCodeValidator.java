/*
 * A shared matcher that accepts an int code when zzbv$zza.zzc.zzi returns a non-null result for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

public final class ResponseCodeValidator implements CodeMatcher {

    public static final CodeMatcher INSTANCE = new ResponseCodeValidator();

    @Override
    public final boolean matches(int code) {
        return zzbv$zza.zzc.zzi(code) != null;
    }
}
