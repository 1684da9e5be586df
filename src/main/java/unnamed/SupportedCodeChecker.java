/*
 * Stateless matcher that accepts an int code only when zzcc.zzj returns a non-null value for it,
 * shared through INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcc;

public final class SupportedCodeChecker implements CodeMatcher {
    public static final CodeMatcher INSTANCE = new SupportedCodeChecker();

    @Override // unnamed.CodeMatcher
    public final boolean matches(int i) {
        return zzcc.zzj(i) != null;
    }
}
