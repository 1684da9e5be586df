package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that caps the amount of data which can be read after {@link #mark(int)}.
 */
public class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means that no limit is set.
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    /**
     * Returns n that is equal to min(limit, n) where limit is the number of bytes left that can be
     * read from this stream until it is exhausted. Without a limit n is returned unchanged. If this
     * stream has been exhausted, the method returns -1.
     */
    public final long clampToLimit(long n) {
        // 0 means exhausted and gives -1. With limit 5, a request for 8 returns 5 and a request
        // for 3 returns 3.
        if (limit == 0) {
            return -1;
        } else if (limit == Integer.MIN_VALUE) {
            return n;
        } else if (n > limit) {
            return limit;
        }
        return n;
    }

    public final void consumeLimit(long n) {
        // An end-of-stream result of -1 leaves the limit unchanged.
        if (limit == Integer.MIN_VALUE || n == -1) {
            return;
        }
        // With limit 5, reading 3 bytes leaves 2. The cast cannot lose data because n never
        // exceeds a clamped int limit.
        limit = (int) (limit - n);
    }

    @Override
    public int available() throws IOException {
        // With a limit, available never reports more than the bytes still allowed.
        return limit == Integer.MIN_VALUE
                ? super.available()
                : Math.min(limit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // Each mark replaces the limit, so reading is capped at readLimit bytes past the newest
        // mark.
        this.limit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(/*n=*/ 1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int count = (int) clampToLimit(byteCount);
        if (count == -1) {
            return -1;
        }
        int deltaBytes = super.read(buffer, byteOffset, count);
        consumeLimit(deltaBytes);
        return deltaBytes;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After reset no cap applies until the next mark.
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long count = clampToLimit(byteCount);
        if (count == -1) {
            // Skip reports 0, not -1, when the limit is used up, because it returns a count of
            // bytes skipped.
            return 0;
        }
        long deltaBytes = super.skip(count);
        consumeLimit(deltaBytes);
        return deltaBytes;
    }
}
