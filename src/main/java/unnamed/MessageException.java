/*
 * Checked exception. Its constructors that take a message reject an empty detail message through
 * GmsHelpers.checkNotEmpty.
 */
package unnamed;

public class MessageException extends Exception {
    /**
     * This form skips that check and leaves the message null.
     */
    @Deprecated
    public MessageException() {
    }

    public MessageException(String message) {
        super(message);
        GmsHelpers.checkNotEmpty(message, "Detail message must not be empty");
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
        GmsHelpers.checkNotEmpty(message, "Detail message must not be empty");
    }
}
