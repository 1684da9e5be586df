/*
 * Converter from Integer to the imported zza type; the class itself only has a no-argument
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzc;

public final class ErrorCodeMapper
  implements Converter2<Integer, zztf$zzc.zza>
{
	public ErrorCodeMapper()
	{}
}
