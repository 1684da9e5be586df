/*
 * Gives each thread its own 32-byte heap ByteBuffer, created on first use.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferPool extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
