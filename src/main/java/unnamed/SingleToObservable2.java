/*
 * Adapts a single-value source into a completion-only stream. Subscribers get onComplete for
 * either a value or plain completion and onError for a failure, and any value is dropped. toSource
 * exposes the same source as an IgnoreElementSource. The inner observer sits between the source
 * and downstream and holds the upstream Disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservable2<T> extends CartsSingle implements SourceConvertible<T> {
    public final Subscribable<T> source;

    public SingleToObservable2(Subscribable<T> source) {
        this.source = source;
    }

    @Override
    public Observable2<T> toSource() {
        return new IgnoreElementSource<>(this.source);
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new SingleEmitterObserver<>(observer));
    }

    public static final class SingleEmitterObserver<T> implements ValueObserver<T>, Disposable {
        public final CompletionObserver downstream;
        /**
         * Null until onSubscribe, then the source's Disposable, then DISPOSED after any terminal
         * signal or dispose.
         */
        public Disposable upstream;

        public SingleEmitterObserver(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            // DISPOSED is stored before signalling, so isDisposed reports true after termination
            // and the upstream reference is released.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first non-null Disposable; a later one is disposed and
            // reported, so downstream gets onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        // The value is ignored; only completion is forwarded.
        @Override
        public void onSuccess(T t) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // The real upstream is disposed first; the marker is then stored, so later calls go to
            // DISPOSED.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }
    }
}
