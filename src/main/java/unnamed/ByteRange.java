/*
 * Immutable holder of an int offset and length, both fixed at construction.
 */
package unnamed;

public class ByteRange {

    public ByteRange(int offset, int length, int flags, int width, int height, boolean mirror, int rotation) {
        this.offset = offset;
        this.length = length;
    }

    public final int length;
    public final int offset;
}
