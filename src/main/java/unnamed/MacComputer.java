/*
 * Turns data and a key into bytes; may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MacComputer {

  byte[] compute(byte[] data, byte[] key) throws GeneralSecurityException;
}
