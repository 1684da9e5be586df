/*
 * Future that is completed by hand, backed by a FutureWrapper. Every Future and listener method
 * delegates to the wrapper. setValue and setException complete it once. A second attempt returns
 * false and reports an IllegalStateException through the service locator's preferences instead of
 * throwing.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableListenableFuture<T> implements ListenableFuture2<T> {
    public final FutureWrapper<T> future = new FutureWrapper<>();

    /**
     * Returns true only for the first completion. Later calls leave the stored value unchanged.
     */
    public final boolean setValue(T t) {
        FutureWrapper<T> futureWrapper = this.future;

        boolean set = futureWrapper.set(t);

        if (!set) {
            Preferences preferences = ServiceLocator.INSTANCE.preferences;
            // The exception is created only to be reported, never thrown, so callers must check
            // the boolean result.
            Throwable iLLEGAL_STATE_OF_DUPLICATE = new IllegalStateException("Provided SettableFuture with multiple values.");
            preferences.reportException(iLLEGAL_STATE_OF_DUPLICATE, "SettableFuture");

        }
        return set;
    }

    public final boolean setException(Throwable th) {
        FutureWrapper<T> futureWrapper = this.future;
        // Completing with an exception counts as a completion too, so it fails after setValue has
        // succeeded, and the other way around.
        boolean exception = futureWrapper.setException(th);


        if (!exception) {
            Preferences preferences = ServiceLocator.INSTANCE.preferences;
            Throwable iLLEGAL_STATE_OF_DUPLICATE = new IllegalStateException("Provided SettableFuture with multiple values.");

            preferences.reportException(iLLEGAL_STATE_OF_DUPLICATE, "SettableFuture");

        }
        return exception;
    }

    @Override
    public boolean isCancelled() {
        FutureWrapper<T> futureWrapper = this.future;

        // Reads the wrapper's state directly. Only a BaseFuture.Cancelled state counts, so a
        // failed future returns false.
        return futureWrapper.state instanceof BaseFuture.Cancelled;
    }

    @Override
    public boolean cancel(boolean z) {
        FutureWrapper<T> futureWrapper = this.future;

        return futureWrapper.cancel(z);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        FutureWrapper<T> futureWrapper = this.future;
        // Blocks until the future completes. A stored exception is rethrown wrapped in an
        // ExecutionException.
        T t = futureWrapper.get();

        return t;
    }

    @Override
    public T get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        FutureWrapper<T> futureWrapper = this.future;
        T t = futureWrapper.get(j, timeUnit);

        return t;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        FutureWrapper<T> futureWrapper = this.future;
        // The runnable runs on the given executor once the future completes.
        futureWrapper.addListener(runnable, executor);

    }

    @Override
    public boolean isDone() {
        FutureWrapper<T> futureWrapper = this.future;
        boolean t = futureWrapper.isDone();

        return t;
    }
}
