/*
 * Creates a shared empty byte array when the class loads and runs the same length checks on it
 * that protobuf's coded input applies.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoByteUtil {
    public static final byte[] EMPTY_BYTES;

    static {
        // The lookups are discarded; they only resolve charsets that every Java platform must
        // support.
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Checks the empty input the same way a coded input stream checks a length
        int length = EMPTY_BYTES.length;
        // The empty array has length 0, so both checks pass and nothing is thrown.
        if (length >= 0) {
            if (length > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(new ProtocolBufferParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."));
            }
        } else {
            throw new IllegalArgumentException(new ProtocolBufferParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size."));
        }
    }
}
