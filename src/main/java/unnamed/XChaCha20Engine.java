/*
 * Builds an XChaCha20 block state: an HChaCha20 pass over the key and the first nonce words yields
 * a subkey that seeds ordinary ChaCha state.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * XChaCha20 stream cipher engine.
 */
public final class XChaCha20Engine extends Cipher2 {

  public XChaCha20Engine(byte[] key, int rounds) throws InvalidKeyException {
    super(key, rounds);
  }

  @Override
  public final int[] createInitialState(int[] nonce, int blockCounter) {
    if (nonce.length != 6) {
      // Six 32-bit words make 192 bits; a three-word nonce fails with a message reporting 96 bits.
      throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
    }
    int[] state = new int[16];
    // Derive the subkey from the key and the first four nonce words.
    int[] hChaChaState = new int[16];
    initState(hChaChaState, key);
    hChaChaState[12] = nonce[0];
    hChaChaState[13] = nonce[1];
    hChaChaState[14] = nonce[2];
    hChaChaState[15] = nonce[3];
    permute(hChaChaState);
    // The subkey is taken from words 0–3 and 12–15 of the permuted state; moving 12–15 into 4–7
    // makes it the first eight words.
    hChaChaState[4] = hChaChaState[12];
    hChaChaState[5] = hChaChaState[13];
    hChaChaState[6] = hChaChaState[14];
    hChaChaState[7] = hChaChaState[15];
    initState(state, Arrays.copyOf(hChaChaState, 8));
    state[12] = blockCounter;
    state[13] = 0;
    state[14] = nonce[4];
    state[15] = nonce[5];
    return state;
  }

  @Override
  public final int getNonceSize() {
    // Counted in bytes, matching the six 32-bit nonce words checked above.
    return 24;
  }
}
