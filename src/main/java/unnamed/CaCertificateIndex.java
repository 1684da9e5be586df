/*
 * Groups CA certificates by subject name and, given a certificate, finds the CA whose public key
 * verifies that certificate's signature. The constructor fills issuersByPrincipal once; a then
 * looks up candidates by the certificate's issuer name and tries each key in turn. hashCode is
 * taken from that same map, and equals hands both maps to tpc.a.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaCertificateIndex implements ovd {
  /**
   * Keyed by subject principal; each set holds every CA given with that subject, in the order
   * passed to the constructor.
   */
  public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

  public CaCertificateIndex(X509Certificate... caCerts) {
    tpc.f(caCerts, "caCerts");
    Map issuersByPrincipal = new LinkedHashMap();
    for (X509Certificate caCert : caCerts) {
      X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
      tpc.b(subjectX500Principal, "caCert.subjectX500Principal");
      // Several CAs may share one subject, for example a renewed CA with a new key, so each
      // subject maps to a set rather than to one certificate.
      Set certificates = (Set) issuersByPrincipal.get(subjectX500Principal);
      if (certificates == null) {
        certificates = new LinkedHashSet();
        issuersByPrincipal.put(subjectX500Principal, certificates);
      }
      // Passing the same certificate twice leaves one entry, since the set relies on
      // Certificate.equals, which compares encoded forms.
      certificates.add(caCert);
    }
    this.issuersByPrincipal = issuersByPrincipal;
  }

  /**
   * Returns the first CA, in constructor order, whose subject equals cert's issuer and whose
   * public key verifies cert; returns null if no subject matches or no key verifies.
   */
  @Override
  public X509Certificate a(X509Certificate cert) {
    tpc.f(cert, "cert");
    X500Principal issuerX500Principal = cert.getIssuerX500Principal();
    Set<X509Certificate> certificatesForSubject = issuersByPrincipal.get(issuerX500Principal);
    if (certificatesForSubject != null) {
      for (X509Certificate caCert : certificatesForSubject) {
        try {
          // Example: CAs A and B share a subject and cert was signed by B; verify with A's key
          // throws, the loop moves on, and B is returned.
          cert.verify(caCert.getPublicKey());
          return caCert;
        } catch (Exception e) {
          // Not signed by this certificate; try the next one.
        }
      }
      return null;
    } else {
      return null;
    }
  }

  @Override
  public boolean equals(Object other) {
    return other == this
        || (other instanceof CaCertificateIndex
            && tpc.a(((CaCertificateIndex) other).issuersByPrincipal, this.issuersByPrincipal));
  }

  @Override
  public int hashCode() {
    // A map's hashCode sums its entry hashes, so it does not depend on insertion order.
    return this.issuersByPrincipal.hashCode();
  }
}
