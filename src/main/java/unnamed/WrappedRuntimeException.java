/*
 * Unchecked exception whose cause is the given UnderlyingException, so callers get it back from
 * getCause.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(UnderlyingException cause) {
        super(cause);
    }
}
