/*
 * Turns a single-value source into a completion signal. For each downstream observer it subscribes
 * a new SingleObserverAdapter to the source, which forwards subscription and errors unchanged and
 * reports success as onComplete.
 */
package unnamed;

public final class SingleToCompletable<T> extends CartsSingle {
    public final ObservableSource<T> source;

    public SingleToCompletable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableResultObserver observer) {
        this.source.subscribe(new SingleObserverAdapter<>(observer));
    }

    public static final class SingleObserverAdapter<T> implements SingleResultObserver<T> {
        public final CompletableResultObserver downstream;

        public SingleObserverAdapter(CompletableResultObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            // The success value is dropped; the downstream only learns that the source finished.
            this.downstream.onComplete();
        }
    }
}
