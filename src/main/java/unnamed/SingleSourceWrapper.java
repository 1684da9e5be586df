/*
 * Adapts a jec source into a pec by subscribing a DisposableObserverWrapper that passes completion
 * and errors on to the rec observer. The wrapper keeps the upstream disposable from onSubscribe
 * and hands itself downstream as the disposable, so disposing downstream disposes upstream.
 * dispose and the terminal events set upstream to DISPOSED before anything else.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleSourceWrapper<T> extends pec<T> {

    public final jec source;

    public SingleSourceWrapper(jec source) {
        this.source = source;
    }

    @Override
    public void e(rec<? super T> observer) {
        source.b(new DisposableObserverWrapper<T>(observer));
    }

    public static final class DisposableObserverWrapper<T> implements iec, ffc {

        public final rec<? super T> downstream;

        public ffc upstream;

        public DisposableObserverWrapper(rec<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // After a terminal event or dispose, upstream is DISPOSED, whose isDisposed returns
            // true.
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Setting DISPOSED before forwarding makes isDisposed report true while downstream
            // handles the event.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(ffc d) {
            // validate refuses a second onSubscribe once upstream is set, disposing the new
            // disposable and reporting the error, so downstream.onSubscribe runs only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
