/*
 * Reads an entire InputStream and decodes it with the charset fr8.a. It stores the text as the
 * body of the RequestData given at construction and returns w47.l of that request. Bytes are
 * gathered into a deque of chunks, which is passed with the byte count to os8.a to get one array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Objects;

public final class StreamToStringFunction implements ft8 {
  public final RequestData request;

  @Override
  public final zt8 a(Object stream) throws IOException {
    RequestData target = this.request;
    InputStream input = (InputStream) stream;
    int unused = os8.a;
    Objects.requireNonNull(input);
    // Reads the whole stream into chunks whose size doubles after each full chunk.
    ArrayDeque chunks = new ArrayDeque<>(20);
    int chunkSize = 8192;
    int totalRead = 0;
    byte[] bytes;
    readLoop:
    while (true) {
      // 2147483639 is the cap on total bytes. Once it is reached, one more read decides the
      // outcome: end of stream keeps the data, and any further byte throws OutOfMemoryError.
      if (totalRead >= 2147483639) {
        if (input.read() != -1) {
          throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        bytes = os8.a(chunks, 2147483639);
        break;
      }
      // Chunk sizes run 8192, 16384, 32768 and so on, each trimmed so the total never passes the
      // cap. For example, a 10000-byte stream fills the first chunk, puts 1808 bytes in the
      // second, and then ends with totalRead at 10000.
      int size = Math.min(chunkSize, 2147483639 - totalRead);
      byte[] chunk = new byte[size];
      chunks.add(chunk);
      int offset = 0;
      while (true) {
        if (offset >= size) {
          // The size is doubled as a long so that a size beyond Integer.MAX_VALUE is clamped
          // instead of wrapping to a negative int.
          long doubled = (long) chunkSize << 1;
          if (doubled > 2147483647L) {
            chunkSize = Integer.MAX_VALUE;
            continue readLoop;
          }
          if (doubled < -2147483648L) {
            chunkSize = Integer.MIN_VALUE;
            continue readLoop;
          }
          chunkSize = (int) doubled;
          continue readLoop;
        }
        int read = input.read(chunk, offset, size - offset);
        if (read == -1) {
          // At end of stream the last chunk may be only partly filled, so totalRead rather than
          // the chunk lengths is passed as the count.
          bytes = os8.a(chunks, totalRead);
          break;
        }
        offset += read;
        totalRead += read;
      }
      break;
    }
    Charset charset = fr8.a;
    String body = new String(bytes, charset);
    target.body = body;
    return w47.l(target);
  }

  public StreamToStringFunction(RequestData request) {
    this.request = request;
  }
}
