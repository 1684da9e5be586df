/*
 * Holds a fixed two-element array of certificate holders, a PrimaryCertificate and a
 * SecondaryCertificate, each built from bytes given by CertificateHolder.getBytesIso88591; the
 * array is filled once during class initialization.
 */
package unnamed;

public final class ProviderHolder {

    public static final CertificateHolder[] providers;

    static {
        CertificateHolder[] holders = new CertificateHolder[2];
        holders[0] = new PrimaryCertificate(CertificateHolder.getBytesIso88591(""));
        holders[1] = new SecondaryCertificate(CertificateHolder.getBytesIso88591(""));

        providers = holders;
    }
}
