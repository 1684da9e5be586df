/*
 * Supplies the three format hooks that KeyTypeFactory needs for AES-CTR keys: parseKeyFormat reads
 * an AesCtrKeyFormat from bytes, validateKeyFormat checks two of its values, and createKey builds
 * a new AesCtrKey from it.
 */
package unnamed;

public final class KeyManagerImpl extends KeyTypeFactory {
    public final AesCtrKeyManager keyManager;

    public KeyManagerImpl(AesCtrKeyManager keyManager, Class class2) {
        super(class2);
        this.keyManager = keyManager;
    }

    @Override
    public final void validateKeyFormat(MessageLite messageLite) {
        AesCtrKeyFormat keyProto = (AesCtrKeyFormat) messageLite;
        Validators.a(keyProto.x());
        AesCtrKeyManager.checkIvSize(keyProto.y());
    }

    @Override
    public final Object createKey(MessageLite messageLite) {
        AesCtrKeyFormat keyProto = (AesCtrKeyFormat) messageLite;
        GeneratedMessageLite.Builder builder = AesCtrKey.D();
        AesCtrParams params = keyProto.y();
        // The same guard on builder.r runs before each of the three AesCtrKey static calls on
        // builder.q, so none of them touches builder.q without it.
        if (builder.r) {
            builder.q();
            builder.r = false;
        }
        AesCtrKey.z((AesCtrKey) builder.q, params);
        // The returned array is wrapped whole, from offset 0 to its full length, and stored
        // through AesCtrKey.A below.
        byte[] bytes = RandomBytes.a(keyProto.x());
        ByteInput keyValue = ByteInput.H(bytes, 0, bytes.length);
        if (builder.r) {
            builder.q();
            builder.r = false;
        }
        AesCtrKey.A((AesCtrKey) builder.q, keyValue);
        if (builder.r) {
            builder.q();
            builder.r = false;
        }
        AesCtrKey.y((AesCtrKey) builder.q, 0);
        return (AesCtrKey) (GeneratedMessageLite) builder.c();
    }

    @Override
    public final MessageLite parseKeyFormat(ByteInput byteString) {
        return AesCtrKeyFormat.B(byteString, ExtensionRegistry3.a());
    }
}
