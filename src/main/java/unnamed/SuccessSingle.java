/*
 * Single that, on each subscription, hands the observer an empty disposable and then emits the
 * stored value immediately.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SuccessSingle<T> extends ReactiveSingle<T> {
    public final T value;

    public SuccessSingle(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(ReactiveSingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
