/*
 * Shared stateless callable whose every call returns a new CheckConnectivityRequest built from
 * false and 1.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultStateCallable implements Callable {
    public static final DefaultStateCallable INSTANCE = new DefaultStateCallable();

    @Override
    public final Object call() {
        return new CheckConnectivityRequest(false, 1);
    }
}
