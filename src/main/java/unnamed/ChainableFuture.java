/*
 * Adds chaining to a future. transform and transformAsync each build a dependent future from this
 * one plus a function, register it through i with the executor wrapped by w47.h, and return it. of
 * adapts any zt8, and withTimeout delegates to w47.e.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Future extended with functional transformation of the eventual result.
 */
public class ChainableFuture<V> extends ss8 {

    public final ChainableFuture transform(hr8 mapper, Executor executor) {
        xs8 fut = new xs8<>(this, mapper);
        i(fut, w47.h(executor, fut));
        return fut;
    }

    public final ChainableFuture transformAsync(ft8 function, Executor executor) {
        Objects.requireNonNull(executor);
        ys8 fut = new ys8<>(this, function);
        i(fut, w47.h(executor, fut));
        return fut;
    }

    /**
     * An existing ChainableFuture is returned as is, so no second wrapper is added; any other
     * future is wrapped in nt8.
     */
    public static <V> ChainableFuture<V> of(zt8<V> future) {
        return (future instanceof ChainableFuture)
                ? (ChainableFuture<V>) future
                : new nt8<>(future);
    }

    public final ChainableFuture withTimeout(long timeout, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        return (ChainableFuture) w47.e(this, timeout, unit
                , scheduledExecutor
                );
    }
}
