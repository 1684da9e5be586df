/*
 * Single that fails each subscriber at once, with a throwable taken from the supplier on every
 * subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ErrorSupplierObservable<T> extends ReactiveSingle<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public ErrorSupplierObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        Throwable e;
        try {
            // If the supplier throws or returns null, that exception becomes the one delivered,
            // after being passed to ErrorReporter.
            Object throwable = this.errorSupplier.call();
            Objects.requireNonNull(throwable, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            e = (Throwable) throwable;
        } catch (Throwable t) {
            e = t;
            ErrorReporter.report(e);
        }
        // EmptyDisposable.error calls onSubscribe with an empty disposable before calling onError.
        EmptyDisposable.error(e, observer);
    }
}
