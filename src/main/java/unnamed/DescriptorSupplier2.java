/*
 * Empty class whose only role is to be a Source2 of zzbv$zza.zzd.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

public final class DescriptorSupplier2 implements Source2<zzbv$zza.zzd> {}
