/*
 * Unchecked exception with a fixed message for a message that failed its required-field check.
 */
package unnamed;

public class MissingRequiredFieldException extends RuntimeException {
    public MissingRequiredFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
