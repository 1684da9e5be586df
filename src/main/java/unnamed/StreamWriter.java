/*
 * Writes content to an output stream, returns an int and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
    int writeTo(OutputStream outputStream) throws IOException;
}
