package unnamed;

/**
 * Holds two final ints, each set once in the constructor.
 */
public class ByteRange {

    public ByteRange(int offset, int length, int flags, int width, int height, boolean mirror, int rotation) {
        this.offset = flags;
        this.length = rotation;
    }

    public final int length;
    public final int offset;
}
