/*
 * Key-type factory that turns a KeyProto into an AesIvEncrypter, built from the proto's AES key
 * value and its IV size.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeHandler extends KeyPrimitiveFactory {
    public KeyTypeHandler(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        KeyProto proto = (KeyProto) obj;
        return new AesIvEncrypter(proto.getAesKey().getKeyValue(), proto.getIvParams().getIvSize());
    }
}
