package unnamed;

import java.security.MessageDigest;

/**
 * Signature that adds nothing to the digest.
 */
public final class EmptySignature implements st {
    /**
     * The shared instance of this class.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * This adds no bytes, so the digest is left exactly as it was.
     */
    @Override
    public void a(MessageDigest messageDigest) {
        // ignored
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
