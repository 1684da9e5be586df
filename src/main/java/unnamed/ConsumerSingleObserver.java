/*
 * Single-result observer that forwards exactly one terminal signal (success, error or completion)
 * to its callback. It also serves as the Disposable for its upstream subscription, and the
 * AtomicReference it extends holds that upstream Disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSingleObserver<T> extends AtomicReference<Disposable> implements ResultObserver<T>, Disposable {
    public final Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onSuccessConsumer;

    public ConsumerSingleObserver(Consumer<? super T> consumer, Consumer<? super Throwable> consumer2, Action action) {
        this.onSuccessConsumer = consumer;
        this.onErrorConsumer = consumer2;
        this.onCompleteAction = action;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        // DISPOSED is stored before the callback runs, so isDisposed is already true inside it and
        // a later dispose finds nothing left to cancel.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.run();
        } catch (Throwable th) {
            // Anything thrown by the callback goes to ErrorReporter.throwIfFatal and then to
            // CollectionUtils.reportError instead of propagating to the emitter.
            ErrorReporter.throwIfFatal(th);
            CollectionUtils.reportError(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            ErrorReporter.throwIfFatal(th2);
            // The original error and the callback's own failure are bundled in a
            // CompositeException, so neither is lost.
            CollectionUtils.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable; a second onSubscribe disposes the new one
        // rather than replacing it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(t);
        } catch (Throwable th) {
            ErrorReporter.throwIfFatal(th);
            CollectionUtils.reportError(th);
        }
    }
}
