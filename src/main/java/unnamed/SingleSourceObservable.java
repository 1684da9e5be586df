/*
 * Exposes a vec source as a lec by subscribing an adapter that forwards each event to the swd
 * downstream. The adapter is also the subscription handed downstream: request is ignored, so items
 * flow regardless of demand, and cancel disposes the upstream.
 */
package unnamed;

public final class SingleSourceObservable<T> extends lec<T> {
    public final vec<T> source;

    public SingleSourceObservable(vec<T> source) {
        this.source = source;
    }

    @Override
    public void r(swd<? super T> observer) {
        source.a(new ObserverAdapter<>(observer));
    }

    public static final class ObserverAdapter<T> implements xec<T>, twd {
        public final swd<? super T> downstream;
        public ffc upstream;

        public ObserverAdapter(swd<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(ffc upstream) {
            // Stored before notifying downstream so that a cancel made inside
            // downstream.onSubscribe has an upstream to dispose.
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // No-op
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }
    }
}
