/*
 * Writes a run of bytes from a shared array, starting at start, as 8-bit values. Before the data
 * it writes the marker 31 in 5 bits and then a length field. start and count are narrowed to
 * short.
 */
package unnamed;

public final class ByteSegmentEncoder extends EncoderToken {
    public final short count;
    public final short start;

    public ByteSegmentEncoder(EncoderToken previous, int start, int count) {
        super(previous);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public void encode(BitBuffer bits, byte[] bytes) {
        for (int i = 0; i < this.count; i++) {
            // Headers work by length. With count 1 to 31, one header at i=0 holds the count. With
            // count 40, i=0 writes 31 and 31, and i=31 writes 31 and 9. Above 62 there is a single
            // header at i=0 with a 16-bit count-31.
            if (i == 0 || (i == 31 && this.count <= 62)) {
                bits.appendBits(31, 5);
                int total = this.count;
                if (total > 62) {
                    bits.appendBits(total - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(total, 31), 5);
                } else {
                    bits.appendBits(total - 31, 5);
                }
            }
            bits.appendBits(bytes[this.start + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + ((int) this.start) + "::" + ((this.start + this.count) - 1) + '>';
    }
}
