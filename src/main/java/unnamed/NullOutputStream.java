/*
 * Output stream that discards every byte written. The array overloads still throw on a null array,
 * and toString returns a fixed label.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] bArr) {
        Objects.requireNonNull(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        Objects.requireNonNull(bArr);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(int i) {
    }
}
