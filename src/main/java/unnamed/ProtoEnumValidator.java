package unnamed;

import com.google.android.gms.internal.ads.zztf$zzc;

/** Validates enumeration values which are declared with protocol buffers. */
public final class ProtoEnumValidator implements CodeMatcher {
    public static final CodeMatcher INSTANCE = new ProtoEnumValidator();

    @Override
    public final boolean matches(int value) {
        return zztf$zzc.zza.zzby(value) != null;
    }
}
