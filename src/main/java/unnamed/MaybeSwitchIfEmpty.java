/*
 * Relays a main source's result to an observer, but when that source completes without a value, it
 * subscribes to a fallback source and relays its events instead. The outer observer acts as the
 * single disposable for both phases. Its atomic reference first holds the main source's disposable
 * and is cleared on empty completion. It then receives the fallback's disposable through the inner
 * observer, so disposing it cancels whichever source is active.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeSwitchIfEmpty<T> extends AbstractMaybeWithUpstream<T, T> {

    /**
     * Fallback source, subscribed only after the main source completes empty.
     */
    public final Subscribable<? extends T> other;

    public static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Subscribable<? extends T> other;

        // Forwards the events of the fallback source to the original observer.
        public static final class FallbackObserver<T> implements Observer<T> {

            public final Observer<? super T> downstream;

            public final AtomicReference<Disposable> parent;

            public FallbackObserver(Observer<? super T> downstream, AtomicReference<Disposable> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                this.downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                this.downstream.onError(error);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // setOnce on the shared parent reference, which onComplete left null, makes the
                // fallback's disposable the one that downstream disposal cancels.
                DisposableHelper.setOnce(this.parent, disposable);
            }

            @Override
            public void onSuccess(T value) {
                this.downstream.onSuccess(value);
            }
        }

        public SwitchIfEmptyObserver(Observer<? super T> downstream, Subscribable<? extends T> other) {
            this.downstream = downstream;
            this.other = other;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void onComplete() {
            Disposable disposable = (Disposable) get();
            // The compare-and-set from the current disposable to null frees the reference for the
            // fallback's setOnce. It also fails against a concurrent dispose, so a disposed chain
            // never subscribes to the fallback.
            if (disposable != DisposableHelper.DISPOSED && compareAndSet(disposable, null)) {
                this.other.subscribe(new FallbackObserver<>(this.downstream, this));
            }
        }

        /**
         * Errors and values from the main source go straight downstream; in those cases the
         * fallback is never subscribed.
         */
        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream is told of the subscription only once and receives this observer, not the
            // upstream disposable, so its disposal also reaches a later fallback.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }

    public MaybeSwitchIfEmpty(Subscribable<T> source, Subscribable<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SwitchIfEmptyObserver<>(observer, this.other));
    }
}
