/*
 * Each get call creates a new single-thread executor wrapped in LoggingExecutor. InstanceHolder
 * lazily holds one shared provider instance, not one shared executor.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider2 implements ValueProvider {

    public static final class InstanceHolder {
        public static final SingleThreadExecutorProvider2 instance = new SingleThreadExecutorProvider2();
    }

    @Override
    public Object get() {
        return new LoggingExecutor(Executors.newSingleThreadExecutor());
    }
}
