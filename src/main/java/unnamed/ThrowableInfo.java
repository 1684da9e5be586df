/*
 * Captures a throwable's message, class name and transformed stack trace. It recurses through the
 * cause chain, so each cause gets its own ThrowableInfo, ending with a null cause.
 */
package unnamed;

public class ThrowableInfo {

    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTraceTransformer transformer) {
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = transformer.transform(throwable.getStackTrace());
        Throwable nestedCause = throwable.getCause();
        cause = nestedCause != null ? new ThrowableInfo(nestedCause, transformer) : null;
    }
}
