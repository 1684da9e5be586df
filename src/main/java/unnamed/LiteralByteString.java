/*
 * Holds a byte array as a ProtoByteString whose size is the array length and whose content starts
 * at getOffset(), which is 0 here. equals compares content, partialHash folds bytes into a rolling
 * hash, and substring gives out SlicedByteString pieces over the same array.
 */
package unnamed;

import java.util.Objects;

public class LiteralByteString extends ProtoByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ProtoByteString))
            return false;
        // Strings of different sizes are never equal, and any two empty strings are equal whatever
        // their type.
        if (size() != ((ProtoByteString) other).size())
            return false;
        if (size() == 0)
            return true;
        if (other instanceof LiteralByteString) {
            LiteralByteString otherString = (LiteralByteString) other;
            int thisHash = this.hash;
            int otherHash = otherString.hash;
            // Cached hashes only short-cut a mismatch. When both are non-zero and differ, the
            // result is false without reading any bytes; otherwise the bytes decide.
            if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                int length = size();
                if (length > otherString.size()) {
                    int currentSize = size();
                    throw new IllegalArgumentException(new StringBuilder(40)
                            .append("Length too large: ").append(length).append(currentSize).toString());
                }
                if (length <= otherString.size()) {
                    byte[] thisBytes = this.bytes, otherBytes = otherString.bytes;
                    int limit = getOffset() + length;
                    // Both indexes start at their own offset and advance together over length
                    // bytes, stopping at the first difference.
                    for (int thisIndex = getOffset(), otherIndex = otherString.getOffset();
                         thisIndex < limit; ) {
                        if (thisBytes[thisIndex] != otherBytes[otherIndex])
                            return false;
                        thisIndex++;
                        otherIndex++;
                    }
                    return true;
                }
                throw new IllegalArgumentException(StringUtils.buildMessage(59, "Ran off end of other: 0, ", length, ", ", otherString.size()));
            }
            return false;
        }
        // Other ProtoByteString types decide equality themselves, with this object as the
        // argument.
        return other.equals(this);
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        byte[] data = this.bytes;
        int start = getOffset() + offset;
        byte[] emptyBytes = ProtoByteUtil.EMPTY_BYTES;
        // Each step multiplies by 31 and adds the signed byte. Starting from h = 1 over the bytes
        // {2, 3} gives 1*31+2 = 33, then 33*31+3 = 1026.
        for (int i = start; i < start + length; i++)
            h = h * 31 + data[i];
        return h;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ProtoByteString substring(int beginIndex, int endIndex) {
        int length = ProtoByteString.checkRange(beginIndex, endIndex, size());
        // A zero length returns the shared EMPTY. Otherwise the slice gets this same array, with a
        // start of getOffset() + beginIndex and the length that checkRange returned.
        return (0 == length) ? ProtoByteString.EMPTY : new SlicedByteString(this.bytes, getOffset() + beginIndex, length);
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    public int getOffset() {
        return 0;
    }
}
