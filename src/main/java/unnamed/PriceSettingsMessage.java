/*
 * Holds a protobuf-lite message with two optional sub-messages, zzek and zzel, exposed as primary
 * and secondary. The runtime drives it through dynamicMethod, which hands out new instances,
 * builders, message info, the shared default instance and a lazily built parser. Presence is
 * tracked in bitField0, and the getters fall back to the sub-message's default instance.
 */
package unnamed;

public final class PriceSettingsMessage extends GeneratedMessageLite<PriceSettingsMessage, PriceSettingsMessage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PriceSettingsMessage> PARSER = null;
    private static final PriceSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private AdSignalSourceMessage zzek;
    private SecondaryMessage zzel;

    static {
        PriceSettingsMessage message = new PriceSettingsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(PriceSettingsMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The case comes from the SWITCH_MAP entry at method - 1, so method must be at least 1;
        // case 6 answers the byte 1, case 7 returns null, both ignore the arguments, and any other
        // case throws.
        switch (MessageTypes.SWITCH_MAP[method - 1]) {
            case 1:
                return new PriceSettingsMessage();
            case 2:
                return new Builder(null);
            case 3:
                {
                    // The field names are resolved by name when the message info is built.
                    Object[] objects = {"", "zzek", "zzel"};
                    PriceSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // The parser is built at most once with double-checked locking; the volatile
                    // PARSER lets other threads see the finished parser without taking the lock.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PriceSettingsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PriceSettingsMessage getDefaultInstance() {
        return PriceSettingsMessage.DEFAULT_INSTANCE;
    }

    public final boolean hasPrimary() {
        // Bit value 1 marks primary as set, and bit value 2 marks secondary.
        return (bitField0 & 1) != 0;
    }

    /**
     * Never returns null: an unset field yields the default instance instead.
     */
    public final AdSignalSourceMessage getPrimary() {
        AdSignalSourceMessage adSignalSourceMessage = this.zzek;
        return adSignalSourceMessage == null ? AdSignalSourceMessage.getDefaultInstance() : adSignalSourceMessage;
    }

    public final boolean hasSecondary() {
        return (bitField0 & 2) != 0;
    }

    public final SecondaryMessage getSecondary() {
        SecondaryMessage secondaryMessage = this.zzel;
        return secondaryMessage == null ? SecondaryMessage.getDefaultInstance() : secondaryMessage;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PriceSettingsMessage, PriceSettingsMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; every builder starts from the default instance.
         */
        public Builder(MessageTypes marker) {
            super(PriceSettingsMessage.getDefaultInstance());
        }
    }
}
