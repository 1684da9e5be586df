/*
 * Builds the 16-word IETF ChaCha20 block state from a key kept by the base class, a 32-bit block
 * counter and a 96-bit nonce given as three ints. The constructor passes the key and counter
 * straight to the base class.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20IetfCipher extends Cipher2 {
    public ChaCha20IetfCipher(final byte[] key, final int counter) throws InvalidKeyException {
        super(key, counter);
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }

    @Override
    public final int[] createState(final int[] nonce, final int counter) {
        // The nonce arrives as 32-bit words, so shifting the length left by 5 gives bits for the
        // message: a two-word nonce is reported as 64-bit.
        if (nonce.length != 3)
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce",
                                                             nonce.length << 5));

        // Words 0-11 hold constants and key, word 12 the counter, words 13-15 the nonce.
        final int[] state = new int[16];
        initializeState(state, key);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);

        return state;
    }
}
