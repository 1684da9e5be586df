/*
 * Declares an empty final class that implements EnumTypeMap over zzbv$zza.zzb.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

public final class AdInfoParser implements EnumTypeMap<zzbv$zza.zzb> {}
