/*
 * Declares a Source2 over zztf$zzm.zza values and adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzm;

public final class AdsFormatAdapter implements Source2<zztf$zzm.zza> {
}
