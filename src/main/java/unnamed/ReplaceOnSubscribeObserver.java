package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards success and error to another observer. When onSubscribe is called, it
 * replaces the current Disposable in the shared reference with the new one.
 *
 * @param <T> the value type
 */
public final class ReplaceOnSubscribeObserver<T> implements RxSingleObserver<T> {

    /**
     * The reference pointing to the current upstream Disposable.
     */
    public final AtomicReference<RxDisposable> disposableRef;

    /**
     * The child observer to forward events to.
     */
    public final RxSingleObserver<? super T> downstream;

    /**
     * The downstream observer never receives onSubscribe; disposal goes through disposableRef.
     */
    public ReplaceOnSubscribeObserver(AtomicReference<RxDisposable> disposableRef,
            RxSingleObserver<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable ex) {
        downstream.onError(ex);
    }

    @Override
    public void onSubscribe(RxDisposable d) {
        // The previous Disposable is not disposed here. If the reference is already disposed, d is
        // disposed at once.
        DisposableHelper.replace(disposableRef, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }
}
