package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Wraps an {@link InputStream}, counting the number of bytes read. */
public final class CountingInputStream extends FilterInputStream {

    /** Length passed to the constructor. */
    public final long limit;

    /** The number of bytes read from this stream. */
    public long bytesRead;

    public CountingInputStream(InputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        // End of stream (-1) adds nothing to the count.
        int result = super.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Counts the bytes actually returned, which may be fewer than len, or zero.
        int result = super.read(b, off, len);
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }
}
