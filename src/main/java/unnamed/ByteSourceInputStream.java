/*
 * Exposes a message as an InputStream that serializes lazily. Until the first read, the message
 * itself is held and available reports its size. A single-byte read, or a buffered read smaller
 * than that size, copies the whole message into an in-memory byte stream and drops the message. A
 * large enough buffered read, or writeTo, writes the message out directly in one step. Once the
 * content is consumed, reads return -1.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * An {@link InputStream} representation of a {@link Message2}.
 */
public final class ByteSourceInputStream extends InputStream implements StreamWriter, KnownLengthStream {
    public final MessageParser<?> converter;
    public Message2 source;
    public ByteArrayInputStream byteStream;

    public ByteSourceInputStream(Message2 source, MessageParser<?> converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public int available() {
        if (source != null) {
            return source.getSize();
        } else if (byteStream != null) {
            return byteStream.available();
        } else {
            return 0;
        }
    }

    @Override
    public int read() {
        if (source != null) {
            byteStream = new ByteArrayInputStream(source.toByteArray());
            source = null;
        }

        if (byteStream != null) {
            return byteStream.read();
        }
        return -1;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        if (source != null) {
            int size = source.getSize();
            // Optimize for the case where we can just write directly to the given buffer.
            if (size == 0) {
                // An empty message ends the stream at once and clears both fields.
                source = null;
                byteStream = null;
                return -1;
            } else if (len >= size) {
                // Write the source content to the array
                CodedOutput.ArrayOutput output = new CodedOutput.ArrayOutput(b, off, size);
                source.mergeFrom(output);
                // The write must fill exactly size bytes; any space left means fewer bytes were
                // written than getSize reported.
                if (output.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }

                source = null;
                byteStream = null;
                // Example: with size 100 and len 4096, the bytes land at b[off] through b[off+99]
                // and 100 is returned; the next call finds both fields null and returns -1.
                return size;
            } else {
                // The size is too big, write to the ByteArrayInputStream instead.
                byteStream = new ByteArrayInputStream(source.toByteArray());
                // Example: with size 100 and len 50, all 100 bytes were just copied, so this call
                // returns 50 and later reads return the other 50.
                source = null;
            }
        }

        if (byteStream != null) {
            return byteStream.read(b, off, len);
        }

        return -1;
    }

    @Override
    public int writeTo(OutputStream output) throws IOException {
        if (source != null) {
            int size = source.getSize();
            source.writeTo(output);
            source = null;
            return size;
        } else if (byteStream != null) {
            // Write the contents of ByteArrayInputStream to output stream
            final int BUFFER_SIZE = 8192;
            Objects.requireNonNull(byteStream);
            Objects.requireNonNull(output);
            byte[] buffer = new byte[BUFFER_SIZE];
            long written = 0L;
            int read;
            while ((read = byteStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                written += read;
            }
            byteStream = null;
            // The byte count accumulates as a long but is narrowed to int on return.
            return (int) written;
        }

        return 0;
    }
}
