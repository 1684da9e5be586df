/*
 * Reads sample sizes one after another from a shared buffer, using entries 8 or 16 bits wide. Any
 * other width is read as 4-bit nibbles. The constructor reads the width and the count from fixed
 * offsets and leaves the buffer at the first entry, so readSize must be called once per sample, in
 * order, with no other reads in between.
 */
package unnamed;

public final class SampleSizeReader implements SampleReader {
    public final int sampleCount;
    public final int sampleSize;
    public final ParsableBuffer buffer;
    public int lastByte;
    public int nibbleIndex;

    public SampleSizeReader(SampleTable table) {
        this.buffer = table.buffer;
        this.buffer.setPosition(12);
        // Only the low 8 bits of this field are kept as the entry width.
        this.sampleSize = this.buffer.readUnsignedInt() & 255;
        this.sampleCount = this.buffer.readUnsignedInt();
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int readSize() {
        if (this.sampleSize == 8) {
            return this.buffer.readUnsignedByte();
        } else if (this.sampleSize == 16) {
            return this.buffer.readUnsignedShort();
        } else if (this.nibbleIndex++ % 2 == 0) {
            // Four-bit sizes: two per byte, high nibble first.
            this.lastByte = this.buffer.readUnsignedByte();
            // nibbleIndex is advanced only in the 4-bit case: even-numbered calls read a fresh
            // byte and return its top four bits.
            return (this.lastByte & 240) >> 4;
        } else {
            // Odd-numbered calls reuse the byte saved on the previous call. For example, byte 0x5A
            // yields 5 and then 10.
            return this.lastByte & 15;
        }
    }
}
