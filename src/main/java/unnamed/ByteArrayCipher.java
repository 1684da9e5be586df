/*
 * Declares one byte-array transform over data plus associated data that may throw a
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteArrayCipher {

    byte[] transformBytes(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
