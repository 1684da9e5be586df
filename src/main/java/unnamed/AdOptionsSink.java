/*
 * Empty final class that only declares itself a Source2 of zztf$zzc.zza values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzc;

public final class AdOptionsSink implements Source2<zztf$zzc.zza> {
}
