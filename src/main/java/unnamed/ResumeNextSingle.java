/*
 * Adapts a source that may succeed, fail or complete empty into a Single: a value or an error
 * passes straight to the observer, while an empty completion switches to the fallback
 * SingleSource. One AtomicReference, the main observer itself, holds whichever upstream Disposable
 * is current, so disposing the downstream cancels the source or the fallback, whichever is
 * running.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeNextSingle<T> extends ReactiveSingle<T> {
    public final Subscribable<T> source;
    public final SingleSource<? extends T> fallback;

    public ResumeNextSingle(Subscribable<T> source, SingleSource<? extends T> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override // unnamed.ReactiveSingle
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ResumeMainObserver<>(observer, this.fallback));
    }

    public static final class ResumeMainObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final SingleSource<? extends T> fallbackSource;

        public ResumeMainObserver(SingleObserver<? super T> observer, SingleSource<? extends T> other) {
            this.downstream = observer;
            this.fallbackSource = other;
        }

        @Override // unnamed.MaybeObserver
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first upstream, and downstream.onSubscribe is called here
            // and nowhere else, so the observer sees exactly one Disposable even after the switch
            // to the fallback.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.MaybeObserver
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override // unnamed.MaybeObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.Disposable
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override // unnamed.Disposable
        public boolean isDisposed() {
            // Reads the shared reference, so it reports the state of whichever upstream, source or
            // fallback, is current.
            return DisposableHelper.isDisposed(get());
        }

        public static final class ResumeFallbackObserver<T> implements SingleObserver<T> {
            public final SingleObserver<? super T> downstream;
            public final AtomicReference<Disposable> parent;

            public ResumeFallbackObserver(SingleObserver<? super T> observer, AtomicReference<Disposable> atomicReference) {
                this.downstream = observer;
                this.parent = atomicReference;
            }

            @Override // unnamed.SingleObserver
            public void onSubscribe(Disposable disposable) {
                // Stores the fallback's Disposable in the parent's reference, which onComplete
                // reset to null so that setOnce can succeed; if the reference was disposed in
                // between, setOnce disposes the fallback instead.
                DisposableHelper.setOnce(this.parent, disposable);
            }

            @Override // unnamed.SingleObserver
            public void onSuccess(T t) {
                this.downstream.onSuccess(t);
            }

            @Override // unnamed.SingleObserver
            public void onError(Throwable th) {
                this.downstream.onError(th);
            }
        }

        @Override // unnamed.MaybeObserver
        public void onComplete() {
            Disposable disposable = get();
            // The compare-and-set from the completed source's Disposable to null switches to the
            // fallback only if the reference is still unchanged, and skips the switch when it is
            // already DISPOSED.
            if (disposable != DisposableHelper.DISPOSED && compareAndSet(disposable, null)) {
                this.fallbackSource.subscribe(new ResumeFallbackObserver<>(this.downstream, this));
            }
        }
    }
}
