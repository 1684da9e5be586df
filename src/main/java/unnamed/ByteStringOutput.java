/*
 * Collects written bytes in a list of chunks. Bytes go into the current buffer, growBuffer moves a
 * full buffer into flushedChunks, and toByteString seals the used part of the buffer as one more
 * chunk and concatenates every chunk. The total written so far is flushedCount plus position. The
 * write methods, toByteString and toString synchronize on the instance, while growBuffer takes no
 * lock and is called here only from the write methods that hold it.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutput extends OutputStream {
    /**
     * Takes the place of a buffer that was handed whole to a chunk, so later writes cannot change
     * bytes already shared; its zero length makes the next write grow first.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int chunkSize;
    public byte[] buffer;
    /**
     * Counts the bytes held in flushedChunks: toByteString adds only the used count, and
     * growBuffer adds the whole buffer length.
     */
    public int flushedCount;
    public final ArrayList<ImmutableBytes> flushedChunks;
    public int position;

    @Override
    public final String toString() {
        int size;
        synchronized (this) {
            size = this.flushedCount + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", new Object[]{Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size)});
    }

    public ByteStringOutput() {
        this.flushedChunks = new ArrayList<>();
        this.chunkSize = 128;
        this.buffer = new byte[128];
    }

    public final synchronized ImmutableBytes toByteString() {
        int used = this.position;
        byte[] current = this.buffer;
        if (used < current.length) {
            if (used > 0) {
                byte[] copy = Arrays.copyOf(current, used);
                this.flushedChunks.add(new ByteArrayChunk(copy));
            }
            // A partly filled buffer stays in place for further writes.
        } else {
            // A full buffer is shared without copying and then replaced, so no later write reaches
            // the sealed chunk.
            this.flushedChunks.add(new ByteArrayChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        }
        this.flushedCount += this.position;
        this.position = 0;
        return ImmutableBytes.concat(this.flushedChunks);
    }

    // Moves the full buffer to the flushed chunks and allocates a new one of at least minSize bytes.
    public final void growBuffer(int minSize) {
        this.flushedChunks.add(new ByteArrayChunk(this.buffer));
        this.flushedCount += this.buffer.length;
        // The new size is the largest of 128, the needed size and half of all flushed bytes. With
        // 384 bytes flushed, a 192-byte buffer follows, so buffer sizes keep pace with the total.
        this.buffer = new byte[Math.max(this.chunkSize, Math.max(minSize, this.flushedCount >>> 1))];
        this.position = 0;
    }

    @Override
    public final synchronized void write(int b) {
        if (this.position == this.buffer.length) {
            growBuffer(1);
        }
        byte[] current = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        current[pos] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int length) {
        int capacity = this.buffer.length;
        int pos = this.position;
        if (length <= capacity - pos) {
            System.arraycopy(bytes, offset, this.buffer, pos, length);
            this.position += length;
        } else {
            // When the data does not fit, the free tail is filled first and the rest goes at the
            // start of a new buffer of at least the remaining size, so one growth is enough. For
            // example, 50 bytes at position 100 of 128 put 28 here and 22 in the new buffer.
            int fitting = this.buffer.length - this.position;
            System.arraycopy(bytes, offset, this.buffer, this.position, fitting);
            int remaining = length - fitting;
            growBuffer(remaining);
            System.arraycopy(bytes, offset + fitting, this.buffer, 0, remaining);
            this.position = remaining;
        }
    }
}
