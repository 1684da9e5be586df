/*
 * Implements Source2 for zzbm$zza.zzc values and adds nothing in its body.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbm$zza;

public final class AdEnumSource implements Source2<zzbm$zza.zzc> { }
