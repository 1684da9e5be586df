/*
 * Buffer block that skips by moving the buffer's position to its limit (position plus remaining),
 * which consumes every remaining byte; the string goes to BufferBlock.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class RemainingBytesSkipper extends BufferBlock {
    public RemainingBytesSkipper(String str) {
        super(str);
    }

    @Override
    public final void skipBytes(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(byteBuffer.remaining() + byteBuffer.position());
    }
}
