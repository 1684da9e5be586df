/*
 * Declares a Source2 of zztf$zzo.zzc values with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzo;

public final class AdConfigProvider implements Source2<zztf$zzo.zzc> {
}
