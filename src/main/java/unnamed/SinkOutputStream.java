/*
 * OutputStream view over a DataBuffer: single bytes and array slices go straight into the buffer.
 * flush and close do nothing, so closing this stream does not close the buffer.
 */
package unnamed;

import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final DataBuffer source;

    public SinkOutputStream(DataBuffer dataBuffer) {
        this.source = dataBuffer;
    }

    @Override
    public void write(int i) {
        this.source.writeByte(i);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return this.source + ".outputStream()";
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(bArr, "data");
        this.source.write(bArr, i, i2);
    }
}
