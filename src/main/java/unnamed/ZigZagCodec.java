package unnamed;

/**
 * A collection of methods providing zigzag coding.
 */
public final class ZigZagCodec {
    public static int decodeZigZagInt(int i) {
        // Maps 0,1,2,3 back to 0,-1,1,-2; e.g. 3 gives -2.
        return (i >>> 1) ^ -(i & 1);
    }

    public static long decodeZigZagLong(long l) {
        return (l >>> 1) ^ -(l & 1);
    }
}
