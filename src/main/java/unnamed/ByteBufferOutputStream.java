package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Writes at the buffer's position and advances it. The buffer never grows, so writing past its
 * limit throws BufferOverflowException.
 */
public class ByteBufferOutputStream extends OutputStream {
    public final ByteBuffer byteBuffer;

    public ByteBufferOutputStream(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    /**
     * Writes the specified byte to the byte buffer.
     *
     * @param b
     *            the byte to be written.
     */
    @Override
	public void write(int b) {
        // Only the low 8 bits are kept, e.g. 0x1FF writes 0xFF.
        byteBuffer.put((byte) b);
    }

    /**
     * Writes <code>len</code> bytes from the specified byte array starting at
     * offset <code>off</code> to the byte buffer.
     *
     * @param b
     *            the data.
     * @param off
     *            the start offset in the data.
     * @param len
     *            the number of bytes to write.
     */
    @Override
	public void write(byte b[], int off, int len) {
        // Copies the bytes in bulk. If len exceeds the remaining space, ByteBuffer.put throws.
        byteBuffer.put(b, off, len);
    }
}
