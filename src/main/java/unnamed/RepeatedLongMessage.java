/*
 * A protobuf-lite style message holding a repeated long field and an optional int with a presence
 * bit. One default instance is created and registered when the class loads. dispatch hands out
 * that instance, new messages, builders and schema info to the generic machinery. The static
 * mutators write the fields directly, copying the list first while it is still the shared
 * immutable one.
 */
package unnamed;

import java.util.List;

public final class RepeatedLongMessage extends ProtoMessageBase<RepeatedLongMessage, RepeatedLongMessageBuilder> implements MessageOrBuilder2 {
    private static final RepeatedLongMessage DEFAULT_INSTANCE;
    /**
     * Bit 0 records whether countValue_ was set.
     */
    private int bitField0;
    private int countValue_;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy on the first addAllValues.
     */
    private LongCallback values_ = PrimitiveLongList.EMPTY;

    static {
        RepeatedLongMessage repeatedLongMessage = new RepeatedLongMessage();
        DEFAULT_INSTANCE = repeatedLongMessage;
        ProtoMessageBase.registerDefaultInstance(RepeatedLongMessage.class, repeatedLongMessage);
    }

    /**
     * Copies the list before the first write, so the shared empty instance is never modified.
     */
    public static void addAllValues(RepeatedLongMessage repeatedLongMessage, Iterable iterable) {
        if (!((ProtoListBase) repeatedLongMessage.values_).isMutable) {
            repeatedLongMessage.values_ = ProtoMessageBase.mutableCopy(repeatedLongMessage.values_);
        }
        MessageSupport.addAllTo(iterable, repeatedLongMessage.values_);
    }

    // Dispatches the generic message operations by their index.
    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Operation 1 returns byte 1, 3 returns schema info built from the default instance, 4 a
        // new message, 5 a new builder and 6 the default instance; 2 and any other value return
        // null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RepeatedLongMessageBuilder(null);
                }
                return new RepeatedLongMessage();
            }
            Object[] objArr = {"", "", ""};
            RepeatedLongMessage repeatedLongMessage = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(repeatedLongMessage, "", objArr);
        }
        return (byte) 1;
    }

    public final long getValue(int index) {
        PrimitiveLongList longList = (PrimitiveLongList) this.values_;
        longList.checkIndex(index);
        return longList.elements[index];
    }

    public static RepeatedLongMessageBuilder newBuilder() {
        return (RepeatedLongMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatedLongMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets bit 0 so that hasCount reports the field as present, even for the value 0.
     */
    public static void setCountValue(RepeatedLongMessage repeatedLongMessage, int countValue) {
        repeatedLongMessage.bitField0 |= 1;
        repeatedLongMessage.countValue_ = countValue;
    }

    public final boolean hasCount() {
        boolean present = true;
        if ((this.bitField0 & 1) == 0) {
            present = false;
        }
        return present;
    }

    /**
     * Returns the number of repeated values, not countValue_.
     */
    public final int getCount() {
        return ((PrimitiveLongList) this.values_).size();
    }

    public final int getCountValue() {
        return this.countValue_;
    }

    public final List<Long> getValues() {
        return this.values_;
    }
}
