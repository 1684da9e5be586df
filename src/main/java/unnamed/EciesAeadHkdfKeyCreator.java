/*
 * Validates AEAD key formats and builds AeadKey messages made of an AES-CTR key and an HMAC key,
 * each produced by its own manager's key factory. validateKeyFormat checks both sub-formats and
 * then the AES key size. parseKeyFormat reads a format from bytes with an empty extension
 * registry. createKey generates both subkeys and assembles them into one message.
 */
package unnamed;

public final class EciesAeadHkdfKeyCreator extends KeyTypeFactory {
    public EciesAeadHkdfKeyCreator(AeadKeyManager keyManager, Class keyClass) {
        super(keyClass);
    }

    @Override
    public void validateKeyFormat(MessageLite format) {
        AeadKeyFormat keyFormat = (AeadKeyFormat) format;
        // Each sub-format is validated by the same factory that later creates its key, so a format
        // accepted here is one createKey can build.
        new AesCtrKeyManager().keyFactory().validateKey(keyFormat.getAesCtrKeyFormat());
        new HmacKeyManager().keyFactory().validateKey(keyFormat.getHmacKeyFormat());
        Validators.validateKeySize(keyFormat.getAesCtrKeyFormat().getKeySize());
    }

    @Override
    public MessageLite parseKeyFormat(ByteInput bytes) {
        return AeadKeyFormat.parseFrom(bytes, ExtensionRegistry3.empty());
    }

    @Override
    public Object createKey(MessageLite format) {
        AeadKeyFormat keyFormat = (AeadKeyFormat) format;
        AesCtrKey aesCtrKey = (AesCtrKey) new AesCtrKeyManager().keyFactory().createKey(keyFormat.getAesCtrKeyFormat());
        HmacKey hmacKey = (HmacKey) new HmacKeyManager().keyFactory().createKey(keyFormat.getHmacKeyFormat());
        GeneratedProto.Builder builder = AeadKey.newBuilder();
        // Each setter is preceded by this check so that a message already returned by build() is
        // not changed in place; copyOnWrite gives the builder its own instance first.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AeadKey.setAesCtrKey((AeadKey) builder.instance, aesCtrKey);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AeadKey.setHmacKey((AeadKey) builder.instance, hmacKey);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // Every key created here gets version 0, after both subkeys are set.
        AeadKey.setVersion((AeadKey) builder.instance, 0);
        return (AeadKey) builder.build();
    }
}
