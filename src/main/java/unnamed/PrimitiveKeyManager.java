package unnamed;

import java.security.InvalidKeyException;

public final class PrimitiveKeyManager extends KeyPrimitiveFactory {
    public PrimitiveKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws InvalidKeyException {
        // Any other key type fails this cast with ClassCastException.
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) obj;
        // A new AEAD instance per call, built from the key's bytes.
        return new XChaCha20Poly1305Aead(key.getKeyValue().toByteArray());
    }
}
