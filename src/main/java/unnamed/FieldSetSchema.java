/*
 * Adapts an unknown-field store to a generic schema. It creates empty stores, merges two stores by
 * concatenating their tag and value arrays, freezes and writes a store, and computes its size in
 * message-set form. A message keeps its store in the unknownFields field that getFieldSet and
 * setFieldSet read and replace.
 */
package unnamed;

import java.util.Arrays;

public final class FieldSetSchema extends UnknownFieldOperations {
    @Override
    public final Object newEmpty() {
        return UnknownFieldStore.newInstance();
    }

    @Override
    public final Object mergeFrom(Object obj, Object obj2) {
        UnknownFieldStore empty = UnknownFieldStore.DEFAULT_INSTANCE;
        UnknownFieldStore other = (UnknownFieldStore) obj2;
        // Merging in the empty default store returns the first store unchanged, with no copy.
        if (other.equals(empty)) {
            return obj;
        }
        UnknownFieldStore first = (UnknownFieldStore) obj;
        // Example: 2 entries plus 3 gives arrays of length 5, with the second store's entries at
        // indexes 2 to 4; neither input is modified.
        int count = first.count + other.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(other.tags, 0, tags, first.count, other.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(other.objects, 0, objects, first.count, other.count);
        return new UnknownFieldStore(count, tags, objects, true);
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.isMutable = false;
    }

    @Override
    public final void writeTo(Object obj, OutputWriter writer) {
        ((UnknownFieldStore) obj).writeTo(writer);
    }

    /**
     * The tag is fieldNumber shifted left by 3, leaving wire type 0 (varint) in the low bits;
     * field 5 gives tag 40.
     */
    @Override
    public final void addVarint(Object obj, int fieldNumber, long value) {
        ((UnknownFieldStore) obj).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    public final Object getFieldSet(Object obj) {
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    public final void setFieldSet(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFieldStore) obj2;
    }

    @Override
    public final int computeSize(Object obj) {
        UnknownFieldStore fields = (UnknownFieldStore) obj;
        int size = fields.memoizedSize;
        // -1 marks a size not yet computed; the result is cached in memoizedSize.
        if (size == -1) {
            size = 0;
            // Each entry is sized as a message-set item (tags 8, 16 and 24).
            for (int index = 0; index < fields.count; index++) {
                int tag = fields.tags[index];
                ByteBlock value = (ByteBlock) fields.objects[index];
                int itemTagSize = OutputEncoder.varintSize(8);
                int valueSize = value.size();
                int typeIdTagSize = OutputEncoder.varintSize(16);
                // tag >>> 3 recovers the field number; the item tag size is counted twice.
                // Example: field 5 with a 10-byte value gives header 1 + 1 + 2 = 4, and the entry
                // adds 1 + 10 + 1 + 4 = 16.
                int headerSize = OutputEncoder.varintSize(tag >>> 3) + typeIdTagSize + (itemTagSize + itemTagSize);
                int messageTagSize = OutputEncoder.varintSize(24);
                size += OutputEncoder.varintSize(valueSize) + valueSize + messageTagSize + headerSize;
            }
            fields.memoizedSize = size;
        }
        return size;
    }

    /**
     * Answers with the store's own getSerializedSize() rather than the message-set sizing above.
     */
    @Override
    public final int countFields(Object obj) {
        return ((UnknownFieldStore) obj).getSerializedSize();
    }
}
