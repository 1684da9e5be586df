/*
 * A checked exception that carries a message together with its underlying cause.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(String message, Throwable cause) {
        super(message, cause);
    }
}
