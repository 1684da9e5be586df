/*
 * A byte reader that chains a queue of other readers and reads across them as one stream. size
 * tracks the total bytes left. readInto walks the head segments, hands each a slice through a
 * ReadCallback, and drops a segment once it is drained. append and split move whole or partial
 * segments between buffers and keep size in step, so reads can check bounds up front.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

public class SegmentBuffer extends AbstractByteReader {
    public final Queue<ByteReader> segments = new ArrayDeque<>();
    /**
     * Sum of the remaining bytes across all segments, kept up to date by reads, append and split
     * rather than recomputed.
     */
    public int size;

    @Override
    public int readUnsignedByte() {
        ReadByteCallback callback = new ReadByteCallback();
        readInto(callback, 1);
        return callback.result;
    }

    public abstract static class ReadCallback {

        public int result;
        public IOException error;

        public abstract int readFrom(ByteReader reader, int count) throws IOException;
    }

    /**
     * Throws IndexOutOfBoundsException when fewer than count bytes remain, before any segment is
     * touched. Example: segments of 2 and 5 bytes with count 4. The callback first gets 2 bytes
     * from the first segment, which is then removed, then 2 from the second, leaving size 3. On an
     * IOException the error is stored in the callback and reading stops at once, so callers must
     * check callback.error.
     */
    public final void readInto(ReadCallback callback, int count) {
        if (size >= count) {
            // Drops an already drained head first, so the first slice is not computed as zero
            // bytes.
            if (!segments.isEmpty()) discardEmptyHead();
            while (count > 0 && !segments.isEmpty()) {
                ByteReader reader = segments.peek();
                int bytesToRead = Math.min(count, reader.remaining());
                try {
                    callback.result = callback.readFrom(reader, bytesToRead);
                } catch (IOException e) {
                    callback.error = e;
                }
                if (callback.error != null) return;
                count -= bytesToRead;
                size -= bytesToRead;
                discardEmptyHead();
            }
            // Reached only if size counted more bytes than the segments actually held.
            if (count > 0) throw new AssertionError("Failed executing read operation");
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        readInto(new WriteCallback(offset, buffer), length);
    }

    /**
     * Another SegmentBuffer is flattened: its segments move over and it is emptied and closed,
     * instead of being nested as one segment.
     */
    public void append(ByteReader reader) {
        if (!(reader instanceof SegmentBuffer)) {
            segments.add(reader);
            size += reader.remaining();
        } else {
            SegmentBuffer other = (SegmentBuffer) reader;
            while (!other.segments.isEmpty()) {
                ByteReader segment = other.segments.remove();
                segments.add(segment);
            }
            size += other.size;
            other.size = 0;
            other.close();
        }
    }

    @Override
    public SegmentBuffer split(int length) {
        if (remaining() >= length) {
            size -= length;
            SegmentBuffer target = new SegmentBuffer();
            while (length > 0) {
                ByteReader source = segments.peek();
                if (source.remaining() > length) {
                    ByteReader split = source.split(length);
                    target.append(split);
                    length = 0;
                } else {
                    ByteReader segment = segments.poll();
                    target.append(segment);
                    length -= source.remaining();
                }
            }
            return target;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public int remaining() {
        return size;
    }

    @Override
    public void close() {
        while (!segments.isEmpty()) segments.remove().close();
    }

    /**
     * Removes and closes the head only when it has no bytes left; it checks one segment only.
     */
    public final void discardEmptyHead() {
        ByteReader reader = segments.peek();
        if (reader.remaining() == 0) {
            segments.remove().close();
        }
    }
}
