/*
 * Turns a key, cast to SymmetricKeyProto, into a KeyedCipherFactory built from the bytes of its
 * key value.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class DerivedKeyFactory extends KeyPrimitiveFactory {
    public DerivedKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object key) throws InvalidKeyException {
        return new KeyedCipherFactory(((SymmetricKeyProto) key).getKeyValue().toByteArray());
    }
}
