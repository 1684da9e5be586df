/*
 * ByteArrayOutputStream whose backing arrays come from a BufferPool and go back to it. Each write
 * first grows capacity through the pool, and close hands the buffer back.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool pool, int initialSize) {
        this.pool = pool;
        // Starts with at least 256 bytes even when initialSize is smaller.
        this.buf = pool.getBuf(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int extra) {
        int required = this.count + extra;
        byte[] current = this.buf;
        if (required > current.length) {
            // Grows to twice the needed size. For example, count 250 plus 10 extra needs 260,
            // which exceeds a 256-byte buffer, so a 520-byte buffer is requested, the 250 bytes
            // are copied over, and the old array is returned to the pool.
            byte[] newBuf = this.pool.getBuf(required << 1);
            System.arraycopy(this.buf, 0, newBuf, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = newBuf;
        }
    }

    @Override
    public final void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // Cleared after returning, so the stream no longer holds a pooled array.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public final synchronized void write(int i) {
        ensureCapacity(1);
        super.write(i);
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }
}
