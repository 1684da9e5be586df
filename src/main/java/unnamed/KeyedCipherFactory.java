/*
 * An f19 subclass that passes its key to f19 and whose b method returns a new b19 for a given key
 * and index.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class KeyedCipherFactory extends f19 {
   public KeyedCipherFactory(byte[] key) throws InvalidKeyException {
      super(key);
   }

   @Override
   public final d19 b(byte[] key, int index) throws InvalidKeyException {
      return new b19(key, index);
   }
}
