/*
 * Pairs a listenable future, handed to the delegating base class, with a separate scheduled future
 * that answers delay and ordering queries and is cancelled alongside it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture<V> extends AbstractDelegatingFuture<V> implements ListenableFuture2<V>, ScheduledFuture<V> {
    public final ScheduledFuture<?> scheduledDelegate;

    public DelegatingScheduledFuture(ListenableFuture2<V> delegate, ScheduledFuture<?> scheduledDelegate) {
        super(delegate);
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean isCancelled = super.cancel(mayInterruptIfRunning);
        // The scheduled future is cancelled only when cancelling the wrapped future succeeded.
        if (isCancelled) {
            this.scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return isCancelled;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledDelegate.getDelay(unit);
    }

    @Override
    public final int compareTo(Object obj) {
        // obj must be a Delayed, or the cast throws ClassCastException.
        return this.scheduledDelegate.compareTo((Delayed) obj);
    }
}
