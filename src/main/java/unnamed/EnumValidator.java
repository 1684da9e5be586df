/*
 * Singleton CodeMatcher that accepts an int exactly when zztf$zzm.zzc.zzcc returns a non-null
 * value for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzm;

public final class EnumValidator implements CodeMatcher {
   public static final CodeMatcher INSTANCE = new EnumValidator();

   public final boolean matches(int value) {
      return zztf$zzm.zzc.zzcc(value) != null;
   }
}
