/*
 * Implements Source2 for zzdxf.zzb and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxf;

public final class DxfZzbAdapter implements Source2<zzdxf.zzb> {
}
