/*
 * Copies bytes from each segment into a caller-supplied array. It advances position so that
 * successive slices land one after another, starting at the given offset.
 */
package unnamed;

public class WriteCallback extends SegmentBuffer.ReadCallback {

    private final byte[] data;

    public int position;

    public WriteCallback(int offset, byte[] data) {
        this.data = data;
        this.position = offset;
    }

    @Override
    public int readFrom(ByteReader reader, int count) {
        reader.readFully(data, position, count);
        position += count;
        // The copied bytes go into data; the returned value carries nothing.
        return 0;
    }
}
