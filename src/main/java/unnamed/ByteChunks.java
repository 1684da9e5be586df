package unnamed;

import java.util.Deque;

public final class ByteChunks {

    /** Copies the first totalLength bytes out of the queued chunks, consuming the chunks it reads. */
    public static byte[] joinChunks(Deque<byte[]> chunks, int totalLength) {
        byte[] read = new byte[totalLength];
        int offset = ZERO;
        int remaining = totalLength;
        while (remaining > ZERO) {
            byte[] chunk = chunks.removeFirst();
            int size = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, ZERO, read, offset, size);
            offset += size;
            remaining -= size;
        }
        return read;
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        new ByteChunksSupport();
    }
}
