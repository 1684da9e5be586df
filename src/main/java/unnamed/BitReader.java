/*
 * Reads bit fields of any width up to an int from a byte array, most significant bit first, as a
 * cursor over the data. byteOffset is the current byte and bitOffset is the number of bits already
 * used in it. Each readBits call continues where the previous one stopped. After every read a
 * state check confirms the cursor has not passed the end of the data.
 */
package unnamed;

public final class BitReader {
    public int byteOffset;
    public int bitOffset;
    public byte[] data;
    public int length;

    public BitReader(byte[] bytes) {
        this.data = bytes;
        this.length = bytes.length;
    }

    // Reads the given number of bits, most significant bit first
    public final int readBits(int count) {
        int result = 0;
        if (count == 0) {
            return 0;
        }
        // Whole bytes are taken first, then the 0 to 7 leftover bits; for count 12 that is one
        // full byte followed by 4 bits.
        int wholeBytes = count / 8;
        for (int index = 0; index < wholeBytes; index++) {
            int value;
            if (this.bitOffset != 0) {
                byte[] bytes = this.data;
                int offset = this.byteOffset;
                // When unaligned, a byte is built from two source bytes: with bitOffset 3, the low
                // 5 bits of this byte and the top 3 bits of the next. Extra high bits are dropped
                // by the & 255 below.
                value = ((bytes[offset] & 255) << this.bitOffset) | ((bytes[offset + 1] & 255) >>> (8 - this.bitOffset));
            } else {
                value = this.data[this.byteOffset];
            }
            count -= 8;
            result |= (value & 255) << count;
            this.byteOffset++;
        }
        if (count > 0) {
            int end = this.bitOffset + count;
            // Keeps only the low count bits of the extracted value; for count 3 the mask is 0b111.
            byte mask = (byte) (255 >> (8 - count));
            byte[] bytes = this.data;
            int offset = this.byteOffset;
            // An end above 8 means the bits cross into the next byte: bitOffset 6 and count 4 give
            // end 10, so 2 bits come from this byte and 2 from the next.
            if (end > 8) {
                result |= mask & (((bytes[offset] & 255) << (end - 8)) | ((bytes[offset + 1] & 255) >> (16 - end)));
                this.byteOffset = offset + 1;
            } else {
                result |= mask & ((bytes[offset] & 255) >> (8 - end));
                if (end == 8) {
                    this.byteOffset = offset + 1;
                }
            }
            // Wraps the bit position back into 0 to 7 after the partial read.
            this.bitOffset = end % 8;
        }
        StateChecks.check(this.byteOffset >= 0 && this.bitOffset >= 0 && this.bitOffset < 8
                && (this.byteOffset < this.length || (this.byteOffset == this.length && this.bitOffset == 0)));
        return result;
    }
}
