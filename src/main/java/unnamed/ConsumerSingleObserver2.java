/*
 * Turns a success consumer and an error consumer into a single-shot observer that is also its own
 * Disposable, holding the upstream Disposable in its atomic reference. Either terminal event first
 * marks the observer disposed and then calls the matching consumer. An exception thrown by a
 * consumer is reported rather than rethrown, unless throwIfFatal rethrows it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSingleObserver2<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final Consumer<? super Throwable> errorConsumer;

    public final Consumer<? super T> successConsumer;

    public ConsumerSingleObserver2(Consumer<? super T> consumer, Consumer<? super Throwable> consumer2) {
        this.successConsumer = consumer;
        this.errorConsumer = consumer2;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable th) {
        // Marking the observer disposed before the consumer runs makes isDisposed true during and
        // after the callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.errorConsumer.accept(th);
        } catch (Throwable th2) {
            ErrorUtils.throwIfFatal(th2);
            // The original error and the consumer's own failure are reported together in one
            // CompositeException.
            CollectionUtils.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce stores only the first Disposable; a later one is disposed instead of kept.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.successConsumer.accept(t);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            CollectionUtils.reportError(th);
        }
    }
}
