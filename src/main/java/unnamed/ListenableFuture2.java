/*
 * A Future that also accepts listener runnables, each paired with the executor it should run on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture2<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
