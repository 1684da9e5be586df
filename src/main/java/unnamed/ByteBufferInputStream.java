/*
 * Adapts a ByteBuffer to the InputStream interface by consuming bytes from the buffer's current
 * position, so each read advances that same buffer.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public int available() {
        return this.buffer.remaining();
    }

    public int read() {
        if (this.buffer.hasRemaining()) {
            // Masking with 255 turns a signed byte such as -1 into 255, which keeps results in
            // 0..255 and leaves -1 free to mean end of stream.
            return this.buffer.get() & 255;
        }
        return -1;
    }

    public int read(byte[] bytes, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        int min = Math.min(length, this.buffer.remaining());
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
