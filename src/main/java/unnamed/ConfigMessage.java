/*
 * Holds a message's fields plus a bit field recording which of them were set, and answers the
 * selector calls made through dynamicMethod. A single default instance is created in the static
 * block and registered with GeneratedMessage. newBuilder and getDefaultInstance both work from
 * that instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessageBuilder> implements MessageOrBuilder2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private DeviceReport settings;
    private String name = "";
    private boolean enabled;
    private boolean active;

    private boolean ready;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one. After the shift, 0 yields the byte 1, and 2 yields
        // a RawMessageInfo over the default instance and the seven-entry array. 3 yields a new
        // empty message, 4 a new builder and 5 the default instance; 1 or any other value gives
        // null.
        int method = i - 1;
        if (method == 0) {
            return Byte.valueOf((byte) 1);
        } else if (method == 2) {
            Object[] objArr = { "", "", "", "", "", "", "" };
            ConfigMessage DEFAULT_INSTANCE = ConfigMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (method == 3) {
            return new ConfigMessage();
        } else {
            if (method == 4) {
                return new ConfigMessageBuilder(null);
            }
            if (method != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean hasCount() {
        // Bit 1 tracks count, bit 2 tracks name (set by setName) and bit 32 tracks active; a
        // bitField of 34 answers true to hasActive and false to hasCount.
        return (this.bitField & 1) != 0;
    }

    public final boolean hasActive() {
        return (this.bitField & 32) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final DeviceReport getSettings() {
        DeviceReport dr = this.settings;
        // An unset settings field yields DeviceReport.getDefaultInstanceCopy() rather than null.
        return dr == null ? DeviceReport.getDefaultInstanceCopy() : dr;
    }

    public final String getName() {
        return this.name;
    }

    public static void setName(ConfigMessage message, String str) {
        message.bitField |= 2;
        message.name = str;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
