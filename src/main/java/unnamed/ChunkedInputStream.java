/*
 * Presents a rope's bytes as an InputStream by walking its leaf chunks in order with a
 * LeafIterator. The absolute position is bytesInPriorChunks plus currentChunkPos. Once the chunks
 * run out, currentChunk becomes null, which the read methods treat as end of stream.
 * readIntoBuffer does the copying and skipping for read, skip and reset. mark records the absolute
 * position, and reset rebuilds the iterator from the rope's start and skips forward to that
 * position, so readlimit plays no part.
 */
package unnamed;

import java.io.InputStream;
import java.util.Objects;

public final class ChunkedInputStream extends InputStream {
    public LeafIterator chunkIterator;
    public int currentChunkPos;
    public int currentChunkSize;
    public int markedPos;
    public final Rope rope;
    public LeafByteSequence currentChunk;
    public int bytesInPriorChunks;

    public ChunkedInputStream(Rope rope) {
        this.rope = rope;
        initialize();
    }

    public final void initialize() {
        this.chunkIterator = new LeafIterator(this.rope, null);
        // The first chunk is taken right away, so the rope is expected to yield at least one leaf.
        this.currentChunk = (LeafByteSequence) this.chunkIterator.next();
        this.currentChunkSize = this.currentChunk.size();
        this.currentChunkPos = 0;
        this.bytesInPriorChunks = 0;
    }

    // Moves on to the next chunk once the current one has been fully consumed.
    public final void advanceChunkIfNeeded() {
        int chunkSize;
        if (this.currentChunk != null && this.currentChunkPos == (chunkSize = this.currentChunkSize)) {
            this.bytesInPriorChunks += chunkSize;
            this.currentChunkPos = 0;
            if (this.chunkIterator.hasNext()) {
                this.currentChunk = (LeafByteSequence) this.chunkIterator.next();
                this.currentChunkSize = this.currentChunk.size();
            } else {
                this.currentChunk = null;
                this.currentChunkSize = 0;
            }
        }
    }

    @Override
    public int available() {
        int position = this.bytesInPriorChunks + this.currentChunkPos;
        // The bytes still available are the rope's totalLength minus the bytes consumed so far.
        return this.rope.totalLength - position;
    }

    // Copies up to length bytes into targetArray, or only skips them when targetArray is null.
    public final int readIntoBuffer(byte[] targetArray, int offset, int length) {
        int bytesToRead = length;
        // Copies chunk by chunk; for example, at position 2 of a 3-byte chunk followed by a 5-byte
        // chunk, a request for 4 takes 1 byte, advances, then takes 3 and returns 4.
        while (bytesToRead > 0) {
            advanceChunkIfNeeded();
            if (this.currentChunk == null) {
                break;
            }
            int bytesRemainingInChunk = this.currentChunkSize - this.currentChunkPos;
            int count = Math.min(bytesRemainingInChunk, bytesToRead);
            // The position advances in both cases, which is how skip and reset move forward
            // without copying.
            if (targetArray != null) {
                this.currentChunk.copyTo(targetArray, this.currentChunkPos, offset, count);
                offset += count;
            }
            this.currentChunkPos += count;
            bytesToRead -= count;
        }
        return length - bytesToRead;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public void mark(int readlimit) {
        this.markedPos = this.bytesInPriorChunks + this.currentChunkPos;
    }

    @Override
    public synchronized void reset() {
        initialize();
        readIntoBuffer(null, 0, this.markedPos);
    }

    @Override
    public long skip(long bytesToSkip) {
        if (bytesToSkip < 0) {
            throw new IndexOutOfBoundsException();
        }
        // readIntoBuffer takes an int, so larger requests are capped; for example, 5000000000
        // skips at most 2147483647 bytes.
        return readIntoBuffer(null, 0, (int) (bytesToSkip > 2147483647L ? 2147483647L : bytesToSkip));
    }

    @Override
    public int read(byte[] values, int offset, int size) {
        Objects.requireNonNull(values);
        if (offset >= 0 && size >= 0 && size <= values.length - offset) {
            int bytesRead = readIntoBuffer(values, offset, size);
            // A zero-byte result gives -1, except for a request for zero bytes.
            if (bytesRead == 0 && size > 0) {
                return -1;
            }
            return bytesRead;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int read() {
        advanceChunkIfNeeded();
        if (this.currentChunk == null) {
            return -1;
        }
        int pos = this.currentChunkPos;
        this.currentChunkPos = pos + 1;
        // Masking with 255 turns the signed byte into the 0 to 255 range, so byte -1 reads as 255
        // and cannot be confused with end of stream.
        return this.currentChunk.byteAt(pos) & 255;
    }
}
