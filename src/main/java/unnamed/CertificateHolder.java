/*
 * Base for certificates that are compared by their raw bytes. The hash of the constructor's array
 * is taken once and serves both hash methods. Equality rejects on a hash mismatch before it
 * unwraps the other side's bytes from its wrapper. getBytesIso88591 turns a string into one byte
 * per character.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHolder extends CertificateBase {
    public int cachedHash;

    public CertificateHolder(byte[] bArr) {
        // The hash comes from the constructor argument, not from getCertificateBytes, so equals
        // and hashCode agree only while the two hold the same content.
        SafeParcelWriter.checkArgument(bArr.length == 25);
        this.cachedHash = Arrays.hashCode(bArr);
    }

    public static byte[] getBytesIso88591(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final IObjectWrapper getCertificateWrapper() {
        return new ObjectWrapper3<>(getCertificateBytes());
    }

    @Override
    public final int getHashCode() {
        return this.cachedHash;
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CertificateProvider)) {
            return false;
        }
        try {
            CertificateProvider certificateProvider = (CertificateProvider) obj;
            // The cheap hash test comes first, so differing certificates are rejected without
            // fetching bytes. A RemoteException from the calls below is logged and treated as
            // unequal.
            if (certificateProvider.getHashCode() != this.cachedHash) {
                return false;
            }
            IObjectWrapper wrapper = certificateProvider.getCertificateWrapper();
            if (wrapper == null) {
                return false;
            }
            byte[] otherBytes = (byte[]) ObjectWrapper3.unwrap(wrapper);
            return Arrays.equals(getCertificateBytes(), otherBytes);
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }
}
