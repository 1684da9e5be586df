package unnamed;

import java.security.GeneralSecurityException;

/**
 * Transforms a byte array into another byte array.
 */
public interface BytesTransform {
    /**
     * Implementations may fail with GeneralSecurityException, and callers must handle it.
     */
    byte[] transform(byte[] data) throws GeneralSecurityException;
}
