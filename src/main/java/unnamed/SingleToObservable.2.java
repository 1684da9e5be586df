/*
 * Adapts a single-value source to an observer. Each subscription wraps the downstream observer in
 * an adapter that forwards onSubscribe, onSuccess and onError and serves as the downstream's
 * disposable. The adapter stores the upstream disposable. It swaps in the DISPOSED marker once a
 * terminal event arrives or dispose is called.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservable<T> extends Observable2<T> {

    public final ObservableSource<T> source;

    public SingleToObservable(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        this.source.subscribe(new SingleObserverAdapter<>(observer));
    }

    public static final class SingleObserverAdapter<T> implements SourceObserver<T>, Disposable {
        public final ValueObserver<? super T> downstream;
        public Disposable upstream;

        public SingleObserverAdapter(ValueObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // Dropping the reference lets the upstream be collected, and isDisposed then reports
            // true through the marker.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onError(Throwable t) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the newcomer, so downstream
            // receives onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // The marker is set before emitting, so a dispose from inside the downstream callback
            // does not reach the finished upstream.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(t);
        }
    }
}
