/*
 * Throws a PreconditionException whose message is formatted from format and arg whenever condition
 * is false.
 */
package unnamed;

public final class Preconditions {

    public static void ensure(boolean condition, String format, Object arg) {
        if (!condition) {
            throw new PreconditionException(Preconditions2.formatMessage(format, arg));
        }
    }
}
