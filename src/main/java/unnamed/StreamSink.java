/*
 * Output sink contract for writing single bytes, encoded frames and whole input streams, plus a
 * flush.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSink {
   void writeByte(int value);

   void writeFrame(ContentEncoding encoding);

   void writeStream(InputStream stream);

   void flush();
}
