/*
 * Key factory for SettingsMessage. It parses a KeyFormatMessage with an empty extension registry,
 * validates only by casting to that type, and creates a key holding the given format with version
 * 0.
 */
package unnamed;

public final class Message09Serializer extends KeyTypeFactory {

    /**
     * keyManager is not stored; only cls reaches the base class.
     */
    public Message09Serializer(ParentKeyManager keyManager, Class cls) {
        super(cls);
    }

    @Override // unnamed.KeyTypeFactory
    public final Object createKey(MessageLite messageLite) {
        KeyFormatMessage format = (KeyFormatMessage) messageLite;
        AdFormat.GeneratedMessageBuilder builder = SettingsMessage.newBuilder();
        // The built check and copyOnWrite come before each setter, because every setter writes
        // straight into builder.instance.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        SettingsMessage.setKeyFormat((SettingsMessage) builder.instance, format);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        SettingsMessage.setVersion((SettingsMessage) builder.instance, 0);
        return (SettingsMessage) (AdFormat) builder.build();
    }

    @Override // unnamed.KeyTypeFactory
    public final MessageLite parseKeyFormat(ByteInput byteInput) {
        return KeyFormatMessage.parseFrom(byteInput, ExtensionRegistry3.getEmptyRegistry());
    }

    @Override // unnamed.KeyTypeFactory
    public final void validateKeyFormat(MessageLite messageLite) {
        // only checks the message type
        KeyFormatMessage format = (KeyFormatMessage) messageLite;
    }
}
