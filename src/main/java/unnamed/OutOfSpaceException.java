/*
 * IOException raised when writing to a flat byte array runs out of room. The two-argument form
 * appends the detail text to the fixed message, and the other form uses the message alone.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String detail, Throwable cause) {
        // String.valueOf turns a null detail into "null", so the message still gets a suffix.
        super((String.valueOf(detail).length() != 0 ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(detail)) : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: ")), cause);
    }

    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
