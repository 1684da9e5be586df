/*
 * Checked exception created with or without a message, never a cause.
 */
package unnamed;

public final class BaseFailureException extends Exception {
    public BaseFailureException() {
    }

    public BaseFailureException(String message) {
        super(message);
    }
}
