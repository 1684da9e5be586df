/*
 * Singleton that unwraps an ExecutionException and passes its cause to w47.a, returning that zt8;
 * any other input fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements ft8 {
    public static final ft8 INSTANCE = new ExecutionExceptionMapper();

    @Override
    public final zt8 a(Object it) {
        zt8 future = w47.a(((ExecutionException) it).getCause());
        return future;
    }
}
