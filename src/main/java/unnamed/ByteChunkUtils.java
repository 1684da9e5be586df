/*
 * Joins chunks from the front of a byte deque into one array of a requested size, removing every
 * chunk it reads from.
 */
package unnamed;

import java.util.Deque;

public final class ByteChunkUtils {
    public static byte[] drainChunks(Deque<byte[]> chunks, int size) {
        byte[] resultArray = new byte[size];
        int remainingBytes = size;

        while (remainingBytes > 0) {
            byte[] currentChunk = chunks.removeFirst();
            // When the last chunk is longer than needed, only its first bytes are used. Chunks of
            // 4 and 4 with size 6 copy 4 bytes at offset 0, then 2 bytes at offset 4. The last 2
            // bytes are lost because that chunk has already been removed.
            int bytesRead = Math.min(remainingBytes, currentChunk.length);
            int destOffset = size - remainingBytes;

            System.arraycopy(currentChunk, 0, resultArray, destOffset, bytesRead);
            remainingBytes -= bytesRead;
        }

        return resultArray;
    }

    public static final int ZERO_VALUE = 0;

    static {
        new NullOutputStream();
    }
}
