/*
 * Base exception that skips capturing a stack trace.
 */
package unnamed;

public abstract class LightweightException extends Exception {
    public static final boolean isSurefireRun;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        // `Throwable`'s constructor calls this method, so no stack is captured when the exception
        // is built.
        return null;
    }

    static {
        // True only when the `surefire.test.class.path` system property is set when the class
        // loads.
        isSurefireRun = System.getProperty("surefire.test.class.path") != null;
    }
}
