/*
 * Abstract base for a protocol buffer output writer. Subclasses implement the field writes and raw
 * writes. The static helpers compute how many bytes a value will take in the wire format, so a
 * length is known before anything is written. Sizes follow the varint rule of seven payload bits
 * per byte, and a message's size is memoized on the message so it is computed only once.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class ProtoOutputWriter extends AbstractCodedWriter {
    public static final Logger logger = Logger.getLogger(ProtoOutputWriter.class.getName());
    /**
     * Read once from UnsafeAccess.hasUnsafe when the class is initialized.
     */
    public static final boolean unsafeAvailable = UnsafeAccess.hasUnsafe;
    public OutputEncoder encoder;

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeBytes(int fieldNumber, ByteSequence value);

    public abstract void writeEnum(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    /**
     * The NoTag variants write only the value, with no field tag before it.
     */
    public abstract void writeFixed32NoTag(int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeInt64NoTag(long value);

    public abstract void writeRawByte(byte value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public ProtoOutputWriter() {
    }

    public ProtoOutputWriter(AccessMarker marker) {
    }

    public static int computeTagSize(int fieldNumber) {
        // Shifting by three leaves the wire-type bits at zero, which does not change the varint
        // length; field 16 gives 128, which needs 2 bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each mask tests whether any bit above the next 7-bit group is set; for 300 the first
        // test fails and the second passes, giving 2.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        return (value & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        if (((-128) & value) == 0) {
            return 1;
        }
        // Negative values have the top bit set and take the maximum of 10 bytes.
        if (value < 0) {
            return 10;
        }
        int n = 2;
        // Example: 2^35 has a bit the first mask catches, so n becomes 6 and the value shifts down
        // to 128; the remaining tests do not fire, and the result stays 6.
        if (((-34359738368L) & value) != 0) {
            n = 6;
            value >>>= 28;
        }
        if (((-2097152) & value) != 0) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (-16384)) != 0) {
            return n + 1;
        }
        return n;
    }

    public static int computeStringSizeNoTag(String value) {
        int length;
        try {
            length = Utf8Util.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            length = value.getBytes(ProtoUtil.UTF8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeBytesSizeNoTag(ByteSequence value) {
        int size = value.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeMessageSizeNoTag(ConfigSource value, SerializationSchema schema) {
        MemoizedMessageLite message = (MemoizedMessageLite) value;
        int memoizedSerializedSize = message.getMemoizedSize();
        // -1 marks a size not yet computed; the schema's result is stored back so later calls
        // reuse it.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(message);
            message.setMemoizedSize(memoizedSerializedSize);
        }
        return computeUInt32SizeNoTag(memoizedSerializedSize) + memoizedSerializedSize;
    }

    @Deprecated
    public static int computeGroupSize(int fieldNumber, ConfigSource value, SerializationSchema schema) {
        int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        // A group is framed by a start tag and an end tag of equal size and has no length prefix.
        int groupTagsSize = tagSize + tagSize;
        MemoizedMessageLite message = (MemoizedMessageLite) value;
        int memoizedSerializedSize = message.getMemoizedSize();
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(message);
            message.setMemoizedSize(memoizedSerializedSize);
        }
        return groupTagsSize + memoizedSerializedSize;
    }

    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        }
        // Negative int32 values are written as sign-extended 64-bit varints, which take 10 bytes.
        return 10;
    }
}
