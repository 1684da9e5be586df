/*
 * Stores protobuf-lite field values keyed by descriptors and provides the wire-format helpers that
 * size and write one element. computeElementSize and writeElement have to agree on every type: the
 * size is one tag, doubled for groups, plus exactly the payload that writeElementNoTag emits.
 * setField type-checks each value before storing it. mergeField folds another entry in by
 * appending list elements, merging singular messages or replacing other values. clone rebuilds a
 * new set through setField, so the copy is validated again.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class FieldSet<FieldDescriptorType extends FieldSet.FieldDescriptorLite<FieldDescriptorType>> {

    public static final int ZERO;
    /**
     * Descriptor-to-value storage, walked as an array part followed by overflow entries. clone
     * visits the two parts separately.
     */
    public final FieldMap<FieldDescriptorType, Object> fields;
    public boolean isImmutable;
    /**
     * Set to true when setField stores a singular LazyField. clone carries it over, and equals and
     * hashCode ignore it.
     */
    public boolean isLazy = false;

    static {
        ZERO = 0;
        int initToken = FieldMap.initToken;
        new SortedFieldMap(0).makeImmutable();
    }

    /**
     * Descriptors are comparable to their own type. mergeField calls internalMergeFrom to merge an
     * incoming message into the builder taken from the stored message.
     */
    public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>>
            extends Comparable<T> {
        WireFormat.FieldType getLiteType();

        WireFormat.JavaType getLiteJavaType();

        boolean isRepeated();

        Message2.Builder internalMergeFrom(
                Message2.Builder to, Message2 from);
    }

    public FieldSet() {
        int initToken = FieldMap.initToken;
        fields = new SortedFieldMap(16);
    }

    /**
     * Adds the tag size to the payload size. A group is framed by a start tag and an end tag, so
     * its tag counts twice. Example: field 1 of type INT32 holding 150 takes a 1-byte tag plus a
     * 2-byte varint, 3 bytes in all.
     */
    public static int computeElementSize(
            final WireFormat.FieldType type, final int number, final Object value) {
        int tagSize = CodedOutput.computeTagSize(number);
        if (type == WireFormat.FieldType.GROUP) {
            tagSize *= 2;
        }
        return tagSize + computeElementSizeNoTag(type, value);
    }

    private static int computeElementSizeNoTag(
            final WireFormat.FieldType type, final Object value) {
        // Each case casts the value to the Java class its type expects, so a value of the wrong
        // class throws ClassCastException. A null value throws NullPointerException on unboxing.
        switch (type) {
            case INT32:
                return CodedOutput.computeInt32SizeNoTag((Integer) value);
            case FIXED32:
            // Fixed-width types always take 4 or 8 bytes. The value is only unboxed, which checks
            // its class and that it is not null.
            case SFIXED32: {
                ((Integer) value).intValue();
                Logger logger = CodedOutput.logger;
                return 4;
            }
            case BOOL: {
                ((Boolean) value).booleanValue();
                Logger logger = CodedOutput.logger;
                return 1;
            }
            case STRING:
                // A ConnectionInfo2 value is sized as a blob, not as UTF-8 text, and
                // writeElementNoTag writes it the same way.
                if (value instanceof ConnectionInfo2) {
                    return CodedOutput.computeBlobSizeNoTag((ConnectionInfo2) value);
                } else {
                    return CodedOutput.computeStringSizeNoTag((String) value);
                }
            case GROUP: {
                // The payload here is only the message bytes, because computeElementSize counts
                // the start and end tags.
                Message2 message = (Message2) value;
                Logger logger = CodedOutput.logger;
                return message.getSerializedSize();
            }
            case BYTES:
                if (value instanceof ConnectionInfo2) {
                    return CodedOutput.computeBlobSizeNoTag((ConnectionInfo2) value);
                } else {
                    byte[] bytes = (byte[]) value;
                    Logger logger = CodedOutput.logger;
                    // The size is a varint length prefix plus the bytes. Example: a 300-byte array
                    // takes a 2-byte prefix, 302 bytes in all.
                    return CodedOutput.computeLengthDelimitedFieldSize(bytes.length);
                }
            case UINT32:
                return CodedOutput.computeUInt32SizeNoTag((Integer) value);
            case SINT32: {
                // ZigZag mapping keeps small negative numbers short: -1 becomes 1, 1 becomes 2 and
                // -2 becomes 3, each one byte.
                int intValue = (Integer) value;
                return CodedOutput.computeUInt32SizeNoTag(intValue >> 31 ^ intValue << 1);
            }
            case SINT64: {
                long longValue = (Long) value;
                return CodedOutput.computeUInt64SizeNoTag(longValue >> 63 ^ longValue << 1);
            }
            case INT64:
                // A signed 64-bit value is sized as a raw varint, so any negative value takes 10
                // bytes.
                return CodedOutput.computeUInt64SizeNoTag((Long) value);
            case UINT64:
                return CodedOutput.computeUInt64SizeNoTag((Long) value);
            case FIXED64:
            case SFIXED64: {
                ((Long) value).longValue();
                Logger logger = CodedOutput.logger;
                return 8;
            }
            case DOUBLE: {
                ((Double) value).doubleValue();
                Logger logger = CodedOutput.logger;
                return 8;
            }
            case FLOAT: {
                ((Float) value).floatValue();
                Logger logger = CodedOutput.logger;
                return 4;
            }
            case ENUM:
                // An enum is either a Utf8Charset, which supplies getNumber, or a plain Integer.
                // Both are sized as int32 varints, where a negative number takes 10 bytes.
                if (value instanceof ByteArrayUtils.Utf8Charset) {
                    return CodedOutput.computeInt32SizeNoTag(
                            ((ByteArrayUtils.Utf8Charset) value).getNumber());
                } else {
                    return CodedOutput.computeInt32SizeNoTag((Integer) value);
                }
            case MESSAGE:
                // A lazy field is sized from its memoized bytes when it has them, otherwise from
                // its value. When both are null it is an empty payload behind a 1-byte length
                // prefix.
                if (value instanceof LazyField) {
                    LazyFieldBase lazyField = (LazyField) value;
                    Logger logger = CodedOutput.logger;
                    return CodedOutput.computeLengthDelimitedFieldSize(
                            lazyField.memoizedBytes != null
                                    ? lazyField.memoizedBytes.size()
                                    : lazyField.value != null ? lazyField.value.getSerializedSize() : 0);
                } else {
                    return CodedOutput.computeMessageSizeNoTag((Message2) value);
                }
        }

        // Can't happen
        throw new RuntimeException(
                "There is no way to get here, but the compiler thinks otherwise.");
    }

    public static void writeElement(
            CodedOutput output,
            final WireFormat.FieldType type,
            final int number,
            final Object value) throws IOException {
        // Special case for groups, which need a start and end tag; other fields
        // write their tag and then the value.
        if (type == WireFormat.FieldType.GROUP) {
            Message2 message = (Message2) value;
            // Wire types 3 and 4 are the start-group and end-group markers. Both carry the same
            // field number, and the message bytes go between them.
            output.writeTag(number, 3);
            message.writeTo(output);
            output.writeTag(number, 4);
        } else {
            output.writeTag(number, type.getWireType());
            writeElementNoTag(output, type, value);
        }
    }

    /**
     * Write a single field, excluding the tag, to the CodedOutput.
     */
    private static void writeElementNoTag(
            CodedOutput output,
            final WireFormat.FieldType type,
            final Object value) throws IOException {
        // Each case has to emit exactly the bytes that computeElementSizeNoTag counted for the
        // same type. For example, FIXED32 and SFIXED32 both write 4 raw bytes.
        switch (type) {
            case INT32:
                output.writeInt32((Integer) value);
                break;
            case FIXED32:
                output.writeFixed32((Integer) value);
                break;
            case BOOL:
                // One raw byte, 1 for true and 0 for false, which matches the size of 1.
                output.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                break;
            case STRING:
                if (value instanceof ConnectionInfo2) {
                    output.writeBytes((ConnectionInfo2) value);
                } else {
                    output.writeString((String) value);
                }
                break;
            case GROUP:
                ((Message2) value).writeTo(output);
                break;
            case BYTES:
                if (value instanceof ConnectionInfo2) {
                    output.writeBytes((ConnectionInfo2) value);
                } else {
                    byte[] bytes = (byte[]) value;
                    output.writeByteArray(bytes, 0, bytes.length);
                }
                break;
            case UINT32:
                output.writeUInt32((Integer) value);
                break;
            case SFIXED32:
                output.writeFixed32((Integer) value);
                break;
            case SINT32: {
                int intValue = (Integer) value;
                // Uses the same zigzag mapping as sizing, so -3 is written as 5.
                output.writeUInt32(intValue >> 31 ^ intValue << 1);
                break;
            }
            case SINT64: {
                long longValue = (Long) value;
                output.writeUInt64(longValue >> 63 ^ longValue << 1);
                break;
            }
            case INT64:
                output.writeUInt64((Long) value);
                break;
            case UINT64:
                output.writeUInt64((Long) value);
                break;
            case FIXED64:
                output.writeFixed64((Long) value);
                break;
            case SFIXED64:
                output.writeFixed64((Long) value);
                break;
            case DOUBLE:
                // The raw bits keep the exact pattern, NaN payloads included, and are written as 8
                // fixed bytes. FLOAT does the same in 4 bytes.
                output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                output.writeFixed32(Float.floatToRawIntBits((Float) value));
                break;
            case ENUM:
                if (value instanceof ByteArrayUtils.Utf8Charset) {
                    output.writeInt32(((ByteArrayUtils.Utf8Charset) value).getNumber());
                } else {
                    output.writeInt32((Integer) value);
                }
                break;
            case MESSAGE:
                if (value instanceof LazyField) {
                    // A lazy field is unwrapped through getValue and written as a length-delimited
                    // message, even though sizing may have used its memoized bytes.
                    output.writeMessage((Message2) ((LazyField) value).getValue());
                } else {
                    output.writeMessage((Message2) value);
                }
                break;
        }
    }

    @Override
    public FieldSet<FieldDescriptorType> clone() {
        // The copy starts mutable whatever this set's isImmutable flag is. Each value is checked
        // again by setField, and each repeated list is rewrapped in a new ArrayList. The element
        // objects themselves, messages and byte arrays included, are shared with this set.
        final FieldSet<FieldDescriptorType> clone = new FieldSet<>();
        for (int i = 0; i < fields.getNumArrayEntries(); i++) {
            Map.Entry<FieldDescriptorType, Object> entry = fields.getArrayEntryAt(i);
            clone.setField(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : fields.getOverflowEntries()) {
            clone.setField(entry.getKey(), entry.getValue());
        }
        clone.isLazy = isLazy;
        return clone;
    }

    /**
     * merge to fields
     */
    public final void mergeField(Map.Entry<FieldDescriptorType, Object> entry) {
        FieldDescriptorType descriptor = entry.getKey();
        Object otherValue = entry.getValue();
        // An incoming lazy value is resolved first, so the steps below see a list or a message.
        if (otherValue instanceof LazyField) {
            otherValue = ((LazyField) otherValue).getValue();
        }
        // For a repeated field, the incoming elements are appended after any stored ones, and byte
        // arrays are copied. Example: stored [a] merged with [b, c] gives [a, b, c]. Unlike
        // setField, nothing here checks types or updates isLazy.
        if (descriptor.isRepeated()) {
            final Object value = fields.get(descriptor);
            List<Object> list = value instanceof LazyField
                    ? (List<Object>) ((LazyField) value).getValue()
                    : (List<Object>) value;
            // When nothing is stored, a new list is started, so a missing field and a stored null
            // merge the same way.
            if (list == null) {
                list = new ArrayList<Object>();
            }
            // otherValue has to be a List here; any other value throws ClassCastException.
            for (Object element : (List) otherValue) {
                list.add(copyIfByteArray(element));
            }
            fields.put(descriptor, list);
        } else {
            // A singular message field is merged into the stored message, not replaced.
            if (descriptor.getLiteJavaType() == WireFormat.JavaType.MESSAGE) {
                Object value = fields.get(descriptor);
                if (value instanceof LazyField) {
                    value = ((LazyField) value).getValue();
                }
                // When no message is stored, the incoming one is stored by reference, since
                // copyIfByteArray copies only byte arrays.
                if (value == null) {
                    fields.put(descriptor, copyIfByteArray(otherValue));
                } else {
                    // Merge the messages.
                    value = ((GeneratedMessageLite.b) descriptor
                            .internalMergeFrom(((Message2) value).getMeta(), (Message2) otherValue))
                            .k();
                    fields.put(descriptor, value);
                }
            } else {
                // Every other singular value replaces the stored one, and a byte array is copied
                // first.
                fields.put(descriptor, copyIfByteArray(otherValue));
            }
        }
    }

    /**
     * Returns a copy of byte arrays so later changes to the source don't reach the stored value.
     */
    public final Object copyIfByteArray(Object o) {
        // ConnectionInfo2 blobs, messages and all other values come back as the same reference.
        if (o instanceof byte[]) {
            byte[] arr = (byte[]) o;
            byte[] copy = new byte[arr.length];
            System.arraycopy(arr, 0, copy, 0, arr.length);
            return copy;
        }
        return o;
    }

    /**
     * Stores a value after checking it against the descriptor's lite type. A repeated field needs
     * a List whose every element passes verifyType, and a new ArrayList copy of it is stored. A
     * bad type throws IllegalArgumentException and a null throws NullPointerException, and in both
     * cases nothing is stored.
     */
    public void setField(FieldDescriptorType descriptor, Object value) {
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException(
                        "Wrong object type used with protocol message reflection.");
            }

            // Wrap the contents in a new list so that the caller cannot change
            // the list's contents after setting it.
            final List<Object> newList = new ArrayList<Object>();
            newList.addAll((List<Object>) value);
            final Iterator<Object> iterator = newList.iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                verifyType(descriptor.getLiteType(), element);
            }
            value = newList;
        } else {
            verifyType(descriptor.getLiteType(), value);
        }
        // Only a singular LazyField sets the flag, because a repeated value is always the new list
        // at this point.
        if (value instanceof LazyField)
            isLazy = true;
        fields.put(descriptor, value);
    }

    /**
     * Verifies that the given object is of the correct type to be a valid
     * value for the given field.
     * <p>
     * For repeated fields, this checks if the object is the right element
     * type, and does not check whether it is a list.
     *
     * @throws IllegalArgumentException The value is not of the right type.
     */
    public static void verifyType(final WireFormat.FieldType type, final Object value) {
        // A null value fails here with NullPointerException, before the type switch runs.
        Objects.requireNonNull(value);
        boolean isValid = false;
        // The check goes by the type's Java type, so INT32, SINT32, FIXED32 and the other
        // int-based wire types all accept only Integer.
        switch (type.getJavaType()) {
            case INT:
                isValid = value instanceof Integer;
                break;
            case LONG:
                isValid = value instanceof Long;
                break;
            case FLOAT:
                isValid = value instanceof Float;
                break;
            case DOUBLE:
                isValid = value instanceof Double;
                break;
            case BOOLEAN:
                isValid = value instanceof Boolean;
                break;
            case STRING:
                isValid = value instanceof String;
                break;
            case BYTE_STRING:
                isValid = value instanceof ConnectionInfo2 || value instanceof byte[];
                break;
            case ENUM:
                isValid = value instanceof Integer || value instanceof ByteArrayUtils.Utf8Charset;
                break;
            case MESSAGE:
                isValid = value instanceof Message2 || value instanceof LazyField;
                break;
        }
        if (!isValid) {
            throw new IllegalArgumentException(
                    "Wrong object type used with protocol message reflection.");
        }
    }

    /**
     * Compare two objects for equality.
     *
     * @return true if equals
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldSet)) {
            return false;
        }
        final FieldSet<?> other = (FieldSet<?>) o;
        // Equality depends on the field map alone, and hashCode uses the same map, so equal sets
        // always hash alike.
        return fields.equals(other.fields);
    }

    /**
     * Returns the hashCode of the stored fields.
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
