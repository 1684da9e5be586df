/*
 * Reads a single unsigned byte and ignores count, so it fits one-byte reads only.
 */
package unnamed;

public class ReadByteCallback extends SegmentBuffer.ReadCallback {
    @Override
    public int readFrom(ByteReader reader, int count) {
        return reader.readUnsignedByte();
    }
}
