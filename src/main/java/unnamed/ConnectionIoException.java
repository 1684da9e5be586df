/*
 * IOException subtype whose constructors only pass a message, and optionally a cause, to the
 * superclass.
 */
package unnamed;

import java.io.IOException;

public class ConnectionIoException extends IOException {
    public ConnectionIoException(final String message) {
        super(message);
    }

    public ConnectionIoException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
