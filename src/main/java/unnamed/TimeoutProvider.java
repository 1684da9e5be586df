/*
 * Each getFlow call asks the delegate for a fresh future. A positive timeoutMillis adds a deadline
 * enforced on the scheduler, and zero or a negative value leaves the future unbounded.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A FlowProvider that applies an optional timeout to the underlying FlowProvider's future
 * and catches any failure with ErrorToNullMapper.
 */
public final class TimeoutProvider<S extends BundleSetter<?>> implements FlowProvider<S> {
    public final FlowProvider<S> delegate;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimeoutProvider(
            FlowProvider<S> delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture2<S> getFlow() {
        ListenableFuture2<S> future = delegate.getFlow();
        if (timeoutMillis > 0) {
            future = Futures2.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
        }

        // Catching Throwable also covers the timeout failure added above, so it reaches the same
        // mapper; the handler runs on DefaultOptions.DEFAULT_EXECUTOR.
        return Futures2.catching(
                future, Throwable.class, ErrorToNullMapper.INSTANCE, DefaultOptions.DEFAULT_EXECUTOR);
    }

}
