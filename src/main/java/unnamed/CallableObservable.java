/*
 * Stream source that emits a single value from a Callable to each subscriber and can also be
 * called directly. A null value from the callable is rejected in both paths.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableObservable<T> extends SourceStream<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        // Runs the callable again on every call; nothing is cached.
        T t = (T) this.callable.call();
        Objects.requireNonNull(t, "The callable returned a null value");
        return t;
    }

    @Override
    public final void subscribeActual(StreamSubscriber<? super T> subscriber) {
        SingleValueSubscription subscription = new SingleValueSubscription(subscriber);
        // The subscription reaches the subscriber before the callable runs, so the subscriber can
        // cancel before any value is produced.
        subscriber.onSubscribe(subscription);
        Object value;
        try {
            value = this.callable.call();
            Objects.requireNonNull(value, "The callable returned a null value");
        } catch (Throwable th) {
            // Fatal errors are rethrown here and are never delivered as onError.
            FatalErrors.throwIfFatal(th);
            // State 4 means the subscription was already cancelled
            if ((subscription.get() == 4) != false) {
                // A cancelled subscriber gets nothing, so the error goes to the global
                // undeliverable handler.
                CollectionUtils.reportUndeliverable(th);
            } else {
                subscriber.onError(th);
            }
            return;
        }
        subscription.complete(value);
    }
}
