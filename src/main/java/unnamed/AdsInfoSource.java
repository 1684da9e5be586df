/*
 * Empty marker class typing a Source2 over zztf$zza.zza values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zza;

public final class AdsInfoSource implements Source2<zztf$zza.zza> {
}
