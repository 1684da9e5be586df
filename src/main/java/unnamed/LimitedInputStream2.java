/*
 * Caps how many bytes can be consumed from the wrapped stream. remaining starts one byte above 1
 * MiB, read and skip subtract only what actually passed, and once it reaches zero both read
 * methods report end of stream. mark saves the budget together with the inner stream's mark, and
 * reset restores it.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/** An {@link InputStream} that limits the maximum number of bytes read before returning EOF. */
public final class LimitedInputStream2 extends FilterInputStream {
  public long remaining;
  /**
   * Stays -1 until mark is first called; reset refuses to run while it is -1.
   */
  public long markRemaining;

  /** @param inputStream The InputStream to be wrapped. */
  public LimitedInputStream2(InputStream inputStream) {
    super(Objects.requireNonNull(inputStream));
    markRemaining = -1;
    remaining = DEFAULT_BITMAP_MAX_BYTES + 1;
  }

  @Override
  public final int available() throws IOException {
    // The cast cannot overflow because the minimum never exceeds in.available().
    return (int) Math.min(in.available(), remaining);
  }

  @Override
  public final synchronized void mark(int readlimit) {
    in.mark(readlimit);
    markRemaining = remaining;
  }

  @Override
  public final int read() throws IOException {
    if (remaining == 0) {
      return -1;
    }
    int result = in.read();
    if (result != -1) {
      remaining--;
    }
    return result;
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    if (remaining == 0) {
      return -1;
    }
    // With 10 bytes left, a 4096-byte request asks the inner stream for at most 10.
    byteCount = (int) Math.min(byteCount, remaining);
    int result = in.read(buffer, byteOffset, byteCount);
    if (result != -1) {
      remaining -= result;
    }
    return result;
  }

  @Override
  public final synchronized void reset() throws IOException {
    if (!in.markSupported()) {
      throw new IOException("Mark not supported");
    }
    if (markRemaining == -1) {
      throw new IOException("Mark not set");
    }

    in.reset();
    remaining = markRemaining;
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    byteCount = Math.min(byteCount, remaining);
    long skipped = in.skip(byteCount);
    remaining -= skipped;
    return skipped;
  }

  // 1 MiB
  private static final long DEFAULT_BITMAP_MAX_BYTES = 1024 * 1024;
}
