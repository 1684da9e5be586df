/*
 * Defines a message type with an int and a string field and a single shared default instance that
 * the static initializer registers with AdFormat. dynamicMethod answers the base class's numbered
 * requests by returning a new instance, a builder, message info, the default instance, a parser
 * created on first use, or a constant byte.
 */
package unnamed;

public final class ProfileMessage extends AdFormat<ProfileMessage, ProfileMessage.Builder> implements Message2 {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private static volatile MessageSpec<ProfileMessage> PARSER;
    private int zzdl;
    private String zzfa = "";

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests go through the si7.a table before the switch, so the case numbers are not the
        // raw argument; any value that maps to no case throws UnsupportedOperationException.
        switch (si7.a[i - 1]) {
            case 1:
                return new ProfileMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] fields = {"", ""};
                ProfileMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read again inside the class lock,
                // so concurrent first calls still create just one wrapper.
                MessageSpec<ProfileMessage> spec = PARSER;
                if (spec == null) {
                    synchronized (ProfileMessage.class) {
                        spec = PARSER;
                        if (spec == null) {
                            spec = new AdFormat.DefaultInstanceWrapper<>(DEFAULT_INSTANCE);
                            PARSER = spec;
                        }
                    }
                }
                return spec;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends AdFormat.GeneratedMessageBuilder<ProfileMessage, ProfileMessage.Builder> implements Message2 {
        /**
         * The marker argument is ignored, and every builder starts from the shared default
         * instance.
         */
        public Builder(si7 marker) {
            super(ProfileMessage.getDefaultInstance());
        }
    }

    static {
        // The default instance has to exist before it is registered and before dynamicMethod can
        // return it.
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        AdFormat.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }
}
