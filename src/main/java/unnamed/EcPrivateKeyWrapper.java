/*
 * Crypto primitive built from an EC private key, a byte array, a string and two helper objects.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzg;

import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyWrapper implements CryptoPrimitive {
   public EcPrivateKeyWrapper(ECPrivateKey privateKey, byte[] bytes, String str, zzdzg zzdzg, CipherHelper cipherHelper) {
   }
}
