/*
 * Wraps a stream and counts the bytes read so that hitting end of stream before expectedLength
 * bytes throws an IOException instead of returning a quiet -1. All the read methods pass their
 * result through onBytesRead, which adds counts and checks the shortfall at end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream which can be used to read data with additional checking
 * for expected length of data.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;

    public int bytesRead;

    public ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * A count of zero or more is added; on -1 with expectedLength 100 and bytesRead 60, remaining
     * is 40, so the read throws instead of returning -1.
     */
    public final int onBytesRead(int bytes) throws IOException {
        if (bytes >= 0) {
            bytesRead += bytes;
        } else {
            long remaining = expectedLength - bytesRead;
            if (remaining > 0) {
                throw new IOException("Failed to read all expected data"
                        + ", expected: " + expectedLength + ", but read: " + bytesRead);
            }
        }

        return bytes;
    }

    @Override
    public synchronized int available() throws IOException {
        long remaining = expectedLength - bytesRead;
        // Reports at least the bytes still expected, even when the wrapped stream has fewer ready.
        return (int) Math.max(remaining, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // Maps one byte read to a count of 1 so the -1 end marker still reaches the shortfall
        // check.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        return onBytesRead(super.read(b, off, len));
    }

}
