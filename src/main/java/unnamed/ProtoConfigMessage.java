/*
 * Protobuf-lite style message holding a version string and a list of AccountSettings entries,
 * registered as its class's default instance when the class loads. handleMethod dispatches on a
 * method number minus one: number 4 lands on case 3 and yields a fresh empty message, 5 yields a
 * new builder, and 6 returns the shared default instance.
 */
package unnamed;

import java.util.List;

public final class ProtoConfigMessage extends GeneratedMessage<ProtoConfigMessage, ConfigMessageBuilder> implements MessageOrBuilder2 {

    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();

    private String version = "";

    private ImmutableCapableList<AccountSettings> entries = (ImmutableCapableList<AccountSettings>) (ImmutableCapableList) EmptyList2.EMPTY;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered.
        GeneratedMessage.registerDefault(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleMethod(int protoMethodToInvoke, Object arg1, Object arg2) {
        // Numbers with no case, such as 2 (case 1) or anything above 6, return null.
        switch (protoMethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", AccountSettings.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int presenceBits;
    public final String getVersion() {
        return version;
    }

    public final List<AccountSettings> getEntries() {
        // Returns the stored list itself; until entries are set it is the shared EmptyList2.EMPTY.
        return entries;
    }
}
