/*
 * Message class with one enum field, stored as a raw int in zzen and read back through zzbr.
 * dynamicMethod is the single entry point the AdFormat base calls. It maps an operation index
 * through MessageTypes.SWITCH_MAP to a new instance, a Builder, the field schema, the shared
 * default instance or a lazily built parser. The static block creates DEFAULT_INSTANCE and
 * registers it with AdFormat before any of these are used.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbr;

public final class AdSignalSourceMessage extends AdFormat<AdSignalSourceMessage, AdSignalSourceMessage.Builder> implements Message2 {
    private static final AdSignalSourceMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<AdSignalSourceMessage> PARSER;
    private int bitField;
    /**
     * The raw value starts at 2, so a fresh message holds whatever zzbr.zzg maps 2 to.
     */
    private int zzen = 2;

    static {
        AdSignalSourceMessage adSignalSourceMessage = new AdSignalSourceMessage();
        DEFAULT_INSTANCE = adSignalSourceMessage;
        AdFormat.registerDefaultInstance(AdSignalSourceMessage.class, adSignalSourceMessage);
    }

    public final zzbr getSignalSource() {
        zzbr signalSource = zzbr.zzg(this.zzen);
        // A raw value that zzbr.zzg does not recognise comes back as null, which is reported as
        // ENUM_SIGNAL_SOURCE_ADSHIELD instead.
        return signalSource == null ? zzbr.ENUM_SIGNAL_SOURCE_ADSHIELD : signalSource;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation index is 1-based, hence i - 1. Index values the map turns into anything
        // other than 1 to 7 reach the default branch and throw.
        switch (MessageTypes.SWITCH_MAP[i - 1]) {
            case 1:
                return new AdSignalSourceMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "zzen", zzbr.zzx()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER means at most one parser is built,
                // even when several threads arrive at the same time.
                MessageParser<AdSignalSourceMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AdSignalSourceMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new AdFormat.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                // Case 6 answers with the byte 1; case 7 answers with null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AdSignalSourceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdSignalSourceMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends AdFormat.GeneratedMessageBuilder<AdSignalSourceMessage, Builder> implements Message2 {
        /**
         * The MessageTypes argument is ignored; every builder starts from the shared default
         * instance.
         */
        public Builder(MessageTypes messageTypes) {
            super(AdSignalSourceMessage.defaultInstance());
        }
    }
}
