/*
 * Final class implementing Source2 for zztf$zzx.zza that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzx;

public final class ZzxParamsAdapter implements Source2<zztf$zzx.zza> {
}
