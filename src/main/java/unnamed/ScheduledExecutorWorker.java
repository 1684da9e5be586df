/*
 * Runs tasks on its own ScheduledExecutorService, built once from a thread factory. schedule wraps
 * each Runnable in a ScheduledRunnable, submits it immediately or after a delay, and returns the
 * wrapper as the cancellation handle. Disposing shuts the executor down at once; afterwards
 * schedule returns EmptyDisposable and runs nothing.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends Scheduler.Worker implements Disposable {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledRunnable scheduleActual(Runnable run, long delayTime, TimeUnit unit, DisposableTracker parent) {

        Objects.requireNonNull(run, "run is null");

        final ScheduledRunnable result = new ScheduledRunnable(run, parent);

        if (parent != null) {
            // If the tracker refuses the wrapper, it is returned without being submitted, so the
            // task never runs.
            if (!parent.add(result)) {
                return result;
            }
        }

        Future<?> future;
        try {
            // Zero or negative delays submit immediately and ignore the unit, which lets
            // schedule(Runnable) pass a null unit.
            if (delayTime <= 0) {
                future = executor.submit((Callable<Object>)result);
            } else {
                future = executor.schedule((Callable<Object>)result, delayTime, unit);
            }
            result.setFuture(future);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.remove(result);
            }
            CollectionUtils.onError(ex);
        }

        return result;
    }

    /**
     * Creates a worker whose executor takes its threads from the given factory.
     *
     * @param threadFactory thread factory
     */
    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones, so pending work is lost
            // on dispose.
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
