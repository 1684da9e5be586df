/*
 * Lite protobuf-style message with five scalar fields and a repeated list of nested messages of
 * the same type. Each scalar setter records presence in one bit of presenceBits: name 1, email 2,
 * timestamp 4, ratio 8, score 16. The has methods test these bits and the clear methods reset
 * them. The repeated list starts as a shared empty list and is swapped for a mutable copy before
 * its first write. A single default instance is registered when the class loads and backs builders
 * and defaults.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessageBuilder> implements MessageOrBuilder2 {

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    private int presenceBits;

    private String name = "";
    private double score;
    private String email = "";
    private long timestamp;
    private float ratio;
    private ImmutableCapableList<ProtoMessage> items = (ImmutableCapableList<ProtoMessage>) (ImmutableCapableList) EmptyProtobufList.EMPTY;

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object handleMethod(
            int method,
            Object arg0,
            Object arg1
    ) {
        // The incoming index is shifted down by one. Index 1 returns the byte 1, 3 the message
        // schema, 4 a new empty message, 5 a new builder and 6 the default instance; 2 and all
        // other indexes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "", "", "", "", "", "", "", ProtoMessage.class
                };
                return new MessageInfoData(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }

    public static void addItem(ProtoMessage message, ProtoMessage value) {
        ImmutableCapableList<ProtoMessage> list = message.items;
        // Copy-on-write: the shared empty list, or any list that reports itself unmodifiable, is
        // first replaced by a mutable copy, so the addition never lands in a list other messages
        // hold.
        if (!list.isModifiable()) {
            message.items = LiteMessage.mutableCopy(list);
        }
        message.items.add(value);
    }

    public static void addAllItems(
            ProtoMessage protoMessage,
            Iterable values
    ) {
        ImmutableCapableList<ProtoMessage> iterable = protoMessage.items;
        if (!iterable.isModifiable()) {
            protoMessage.items = LiteMessage.mutableCopy(iterable);
        }
        MessageLiteBase.addAll(values, protoMessage.items);
    }

    public static void clearItems(ProtoMessage message) {
        // Points back at the shared empty list instead of emptying the current one, so a list
        // already returned by getItemsList keeps its elements.
        message.items = (ImmutableCapableList<ProtoMessage>) (ImmutableCapableList) EmptyProtobufList.EMPTY;
    }

    public static void setName(ProtoMessage protoMessage, String value) {
        // Calling getClass on null throws NullPointerException, which rejects a null value before
        // any state changes.
        value.getClass();
        protoMessage.presenceBits |= 1;
        protoMessage.name = value;
    }

    public static void setScore(ProtoMessage message, double value) {
        message.presenceBits |= 16;
        message.score = value;
    }

    public static void clearScore(ProtoMessage message) {
        // -17 has every bit set except 16, so only score's presence bit is cleared; for example,
        // bits 19 (16+2+1) become 3.
        message.presenceBits &= -17;
        message.score = 0.0;
    }

    public static void setEmail(ProtoMessage message, String value) {
        value.getClass();
        message.presenceBits |= 2;
        message.email = value;
    }

    public static void clearEmail(ProtoMessage message) {
        message.presenceBits &= -3;
        message.email = DEFAULT_INSTANCE.email;
    }

    public static void setTimestamp(ProtoMessage message, long value) {
        message.presenceBits |= 4;
        message.timestamp = value;
    }

    public static void clearTimestamp(ProtoMessage protoMessage) {
        protoMessage.presenceBits &= -5;
        protoMessage.timestamp = 0L;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasName() {
        return (presenceBits & 1) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasScore() {
        return (presenceBits & 16) != 0;
    }

    public final double getScore() {
        return score;
    }

    public final boolean hasEmail() {
        return (presenceBits & 2) != 0;
    }

    public final boolean hasRatio() {
        return (presenceBits & 8) != 0;
    }

    public final String getEmail() {
        return email;
    }

    public final boolean hasTimestamp() {
        return (presenceBits & 4) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final float getRatio() {
        return ratio;
    }

    public final List<ProtoMessage> getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

}
