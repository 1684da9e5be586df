package unnamed;

import java.security.Provider;

import javax.crypto.Cipher;

/**
 * Creates a javax.crypto Cipher for a transformation, taken from the given provider or, when that
 * is null, from the default provider lookup.
 */
public final class CipherProvider implements m19 {

    @Override
    public final Object a(String transformation, Provider provider) {
        try {
            return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException leave a() unwrapped, even though
            // it declares none.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
