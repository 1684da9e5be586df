/*
 * Wraps a single-value source so that its observer receives the same signals with a finally action
 * attached. Subscribing through m places the inner class a between the source and the observer.
 * That class forwards success or error and then triggers the action; a dispose also triggers it.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

// Runs the given action once, after success, error or dispose of the source.
public final class bkc<T> extends zec<T> {

    public final bfc<T> a;

    public final mfc b;

    public bkc(bfc<T> source, mfc onFinally) {
        this.a = source;
        this.b = onFinally;
    }

    @Override
    public void m(afc<? super T> observer) {
        a.a(new a<T>(observer, b));
    }

    public static final class a<T> extends AtomicInteger implements afc<T>, ffc {

        public final afc<? super T> p;

        public final mfc q;

        /**
         * The upstream disposable, set in onSubscribe; dispose and isDisposed use it and expect
         * onSubscribe to have run first.
         */
        public ffc r;

        public a(afc<? super T> observer, mfc onFinally) {
            this.p = observer;
            this.q = onFinally;
        }

        @Override
        public void dispose() {
            r.dispose();
            a();
        }

        @Override
        public boolean isDisposed() {
            return r.isDisposed();
        }

        @Override
        public void onSubscribe(ffc d) {
            if (DisposableHelper.validate(this.r, d)) {
                this.r = d;

                p.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The observer is signalled first, and only then does the action run.
            p.onSuccess(value);
            a();
        }

        @Override
        public void onError(Throwable e) {
            p.onError(e);
            a();
        }

        public void a() {
            // The compare-and-set from 0 to 1 lets the action run at most once, even when a
            // dispose races with success or error. If the action throws, the throwable goes to
            // w0c.r and ulc.k2 instead of to the observer.
            if (compareAndSet(0, 1)) {
                try {
                    q.run();
                } catch (Throwable ex) {
                    w0c.r(ex);
                    ulc.k2(ex);
                }
            }
        }
    }
}
