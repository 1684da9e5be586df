/*
 * Reads lines from an InputStream through an 8192-byte buffer and returns each line without its
 * '\n', and without a '\r' just before it. readLine first scans the bytes left between position
 * and end. If no '\n' is there, it copies those bytes into a growing stream and refills the buffer
 * until a '\n' turns up. readLine and close both lock on the input stream, and close nulls the
 * buffer so later reads throw.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
	public final InputStream input;
	public final Charset charset;
	public byte[] buffer;
	public int position;
	public int end;

	public LineReader(InputStream in, Charset charset) {
		// A null charset throws NullPointerException through throw null. Only a charset equal to
		// ft.a gets past the next check.
		if (charset == null)
			throw null;
		if (!charset.equals(ft.a))
			throw new IllegalArgumentException("Unsupported encoding");
		this.input = in;
		this.charset = charset;
    	buffer = new byte[8192];
	}
	
	/**
	 * Signals end of stream with EOFException instead of returning -1, and resets position to 0 so
	 * that the buffer holds exactly end fresh bytes.
	 */
	public final void fillBuffer() throws IOException {
		int read = input.read(buffer, 0, buffer.length);
		if (read == -1)
			throw new EOFException();
		position = 0;
		end = read;
	}

   public String readLine() throws IOException {
        synchronized (input) {
            if (buffer == null) throw new IOException("LineReader is closed");
            
            // Read more bytes since the previous line
            if (position >= end) fillBuffer();
            
            // Read a line from the buffer if possible
            for (int i = position; i != end; i++) {
                if (buffer[i] == '\n') {
                    // Example: with bytes "ab\r\ncd" and position 0, the '\n' at index 3 follows a
                    // '\r', so the line is bytes 0..1, "ab", and position moves to 4.
                    int lineEndIndex = (i != position && buffer[i - 1] == '\r') ? i - 1 : i;
                    String line = new String(buffer, position, lineEndIndex - position, charset.name());
                    position = i + 1;
                    return line;
                }
            }
            
            // No line in the buffer, create an extra buffer to accumulate the bytes first
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - position + 80) {
                @Override
                public String toString() {
                    // This handles a "\r\n" split across two fills: the '\r' ends up as the last
                    // byte here and is dropped. Only a trailing '\r' is removed.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            
            // Loop over and over and over...
            while (true) {
                out.write(buffer, position, end - position);
                // If fillBuffer throws, end stays -1, so the next call refills instead of
                // returning bytes already copied into out. Those copied bytes are discarded with
                // out, so a final line with no '\n' is never returned.
                end = -1;
                fillBuffer();
                             
                // Read a line from the buffer if possible
                for (int i = position; i != end; i++) {
                    if (buffer[i] == '\n') {
                        // When the '\n' is the first byte of the new fill, nothing more is written
                        // and the line is just what was already collected.
                        if (i != position)
                            out.write(buffer, position, i - position);
                        position = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Taking the same lock as readLine means close can't null the buffer in the middle of a
        // read. A second close does nothing.
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
