/*
 * Declares a message type with a config value, a title and a description. Its shared default
 * instance is registered when the class loads, and dynamicMethod answers the runtime's requests.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessage<ConfigMessage2, ConfigMessage2Builder> implements MessageContract {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int bitField;
    private ConfigValue config;
    private String title = "";
    private String description = "";

    static {
        LiteMessage.registerDefault(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime: initialized flag, schema, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        // The switch works on method minus one: method 1 reaches case 0 and method 6 reaches case
        // 5, while method 2 or any value above 6 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
