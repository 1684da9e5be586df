/*
 * Buffered sink that gathers writes in a SinkBuffer and passes bytes on to an underlying raw sink.
 * Each write appends to the buffer, then emitCompleteSegments forwards only complete segments, so
 * partial data waits until flush or close. flush forwards everything buffered and then flushes the
 * underlying sink; close does the same forwarding, closes the underlying sink and marks this sink
 * closed. After close, the write methods and flush throw IllegalStateException, and writeAll does
 * so once it has read data.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedByteSink {
  public final RawByteSink sink;
  public final SinkBuffer buffer;
  /**
   * Set by close and never cleared; close checks it, so a second close does nothing.
   */
  public boolean closed;

  @Override
  public void close() {
    // Keeps the first failure so the underlying sink is still closed when the final write fails; a
    // later close failure is dropped in favour of the earlier one.
    Throwable captured = null;
    if (!this.closed) {
      try {
        SinkBuffer buffer = this.buffer;
        long byteCount = buffer.size;
        if (byteCount > 0) {
          this.sink.writeFrom(buffer, byteCount);
        }
      } catch (Throwable t) {
        captured = t;
      }
      try {
        this.sink.close();
      } catch (Throwable t) {
        if (captured == null) {
          captured = t;
        }
      }
      // Marked closed before rethrowing, so a failed close is not retried.
      this.closed = true;
      if (captured != null) {
        throw rethrow(captured);
      }
    }
  }

  @Override
  public void flush() throws IOException {
    if (this.closed) {
      throw new IllegalStateException("closed".toString());
    }
    SinkBuffer buffer = this.buffer;
    long byteCount = buffer.size;
    if (byteCount > 0) {
      this.sink.writeFrom(buffer, byteCount);
    }
    // Buffered bytes are forwarded first so the underlying flush covers them.
    this.sink.flush();
  }

  public RealBufferedSink(RawByteSink sink) {
    RuntimeChecks.checkParameterNotNull(sink, "sink");
    this.sink = sink;
    this.buffer = new SinkBuffer();
  }

  @Override
  public BufferedByteSink writeByte(int value) {
    if (!this.closed) {
      this.buffer.appendByte(value);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public BufferedByteSink writeUtf8(String string) {
    RuntimeChecks.checkParameterNotNull(string, "string");
    if (!this.closed) {
      this.buffer.appendUtf8(string);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public void writeFrom(SinkBuffer source, long byteCount) {
    RuntimeChecks.checkParameterNotNull(source, "source");
    if (!this.closed) {
      this.buffer.writeFrom(source, byteCount);
      emitCompleteSegments();
      return;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public long writeAll(RawByteSource source) {
    RuntimeChecks.checkParameterNotNull(source, "source");
    long total = 0;
    while (true) {
      // The source must be an InputByteSource or the cast throws. It reads up to 8192 bytes at a
      // time until -1; e.g. a 20000-byte source read in full chunks gives 8192, 8192 and 3616,
      // returning 20000.
      long read = ((InputByteSource) source).read(this.buffer, 8192L);
      if (read == -1) {
        return total;
      }
      total += read;
      emitCompleteSegments();
    }
  }

  public BufferedByteSink emitCompleteSegments() {
    if (!this.closed) {
      // Only whole segments are sent; a trailing partial segment waits for more writes, flush or
      // close.
      long byteCount = this.buffer.completeSegmentByteCount();
      if (byteCount > 0) {
        this.sink.writeFrom(this.buffer, byteCount);
      }
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public BufferedByteSink writeLong(long value) {
    if (!this.closed) {
      this.buffer.writeLong(value);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public SinkBuffer getBuffer() {
    return this.buffer;
  }

  @Override
  public IoTimeout timeout() {
    return this.sink.timeout();
  }

  @Override
  public boolean isOpen() {
    return !this.closed;
  }

  @Override
  public BufferedByteSink writeByteRange(byte[] source, int offset, int byteCount) {
    RuntimeChecks.checkParameterNotNull(source, "source");
    if (!this.closed) {
      this.buffer.appendByteRange(source, offset, byteCount);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public BufferedByteSink writeByteArray(byte[] source) {
    RuntimeChecks.checkParameterNotNull(source, "source");
    if (!this.closed) {
      this.buffer.appendByteArray(source);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public BufferedByteSink writeByteString(ByteString2 byteString) {
    RuntimeChecks.checkParameterNotNull(byteString, "byteString");
    if (!this.closed) {
      this.buffer.appendByteString(byteString);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public BufferedByteSink writeShort(int value) {
    if (!this.closed) {
      this.buffer.appendShort(value);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  public String toString() {
    return "buffer(" + this.sink + ')';
  }

  @Override
  public BufferedByteSink writeDecimalLong(long value) {
    if (!this.closed) {
      this.buffer.writeDecimalLong(value);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public BufferedByteSink writeInt(int value) {
    if (!this.closed) {
      this.buffer.appendInt(value);
      emitCompleteSegments();
      return this;
    }
    throw new IllegalStateException("closed".toString());
  }

  @Override
  public int write(ByteBuffer source) {
    RuntimeChecks.checkParameterNotNull(source, "source");
    if (!this.closed) {
      int write = this.buffer.write(source);
      emitCompleteSegments();
      return write;
    }
    throw new IllegalStateException("closed".toString());
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
