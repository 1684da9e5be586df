/*
 * Builds a CipherPrimitive from a CipherKeyProto by passing it the raw key bytes and the size from
 * the key's parameters.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class ChaCha20Poly1305PrimitiveFactory extends KeyPrimitiveFactory {
    public ChaCha20Poly1305PrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object obj) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Any object that is not a CipherKeyProto fails here with a ClassCastException.
        CipherKeyProto key = (CipherKeyProto) obj;
        return new CipherPrimitive(key.getKeyValue().toByteArray(), key.getParams().getSize());
    }
}
