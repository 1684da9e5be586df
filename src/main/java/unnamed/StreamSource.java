/*
 * Closeable source that reads into a Buffer, returning a long count, and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {
    @Override
    void close() throws IOException;

    Timeout getTimeout();

    long read(Buffer buffer, long byteCount);
}
