/*
 * Implements ThrowableSupport by calling the Throwable's own printStackTrace with the writer and
 * its own addSuppressed.
 */
package unnamed;

import java.io.PrintWriter;

public final class ThrowableStrategy extends ThrowableSupport {
    @Override
    public final void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
