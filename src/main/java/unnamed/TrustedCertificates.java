/*
 * Loads a password-protected BKS key store from a stream and indexes its X.509 certificates by
 * subject principal. hasMatchingCertificate then reports whether a given certificate's subject
 * maps to a stored certificate with an equal public key. Any failure while loading or reading the
 * store surfaces from the constructor as an AssertionError.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

public class TrustedCertificates {
    public final HashMap<Principal, X509Certificate> certificatesByPrincipal;
    public final KeyStore keyStore;

    public TrustedCertificates(InputStream inputStream, String password) {
        KeyStore instance;
        try {
            // A BKS-capable security provider is needed; without one, getInstance throws
            // KeyStoreException, which is rethrown as an AssertionError.
            instance = KeyStore.getInstance("BKS");
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            try {
                // A wrong password or malformed data fails here with an IOException, and the
                // finally block closes the buffer, and with it the caller's stream, on both
                // success and failure.
                instance.load(bufferedInputStream, password.toCharArray());
            } finally {
                bufferedInputStream.close();
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        HashMap<Principal, X509Certificate> hashMap;
        try {
            hashMap = new HashMap<>();
            Enumeration<String> aliases = instance.aliases();
            while (aliases.hasMoreElements()) {
                // An alias whose entry holds no certificate yields null and is skipped; the cast
                // assumes every certificate present is X.509.
                X509Certificate x509Certificate = (X509Certificate) instance.getCertificate(aliases.nextElement());
                if (x509Certificate != null) {
                    // When two certificates share a subject, only the one enumerated later stays
                    // in the map.
                    hashMap.put(x509Certificate.getSubjectX500Principal(), x509Certificate);
                }
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        this.certificatesByPrincipal = hashMap;
        this.keyStore = instance;
    }

    public boolean hasMatchingCertificate(X509Certificate x509Certificate) {
        X509Certificate knownCertificate = this.certificatesByPrincipal.get(x509Certificate.getSubjectX500Principal());
        // A subject missing from the map gives false. Otherwise only the public key is compared,
        // so a certificate with the same subject and key matches even if its other fields differ.
        if (knownCertificate == null || !knownCertificate.getPublicKey().equals(x509Certificate.getPublicKey())) {
            return false;
        }
        return true;
    }
}
