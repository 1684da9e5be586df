/*
 * Reduces an item stream to a single result. The subscriber requests every item and keeps the
 * first. A second item cancels the source and fails with IllegalArgumentException. On completion
 * it emits the kept item or, if there is none, a NoSuchElementException. m subscribes the source
 * once per observer, and c wraps the same source in a vic with null and true.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleElementOrDefault<T> extends zec<T> implements cgc<T> {

    public final lec<T> source;

    @Override
    public lec<T> c() {
        return new vic<>(source, null, true);
    }

    @Override
    public void m(afc<? super T> observer) {
        // Each call makes its own subscriber, so the kept value and done flag are never shared
        // between observers.
        source.q(new SingleElementOrDefaultSubscriber<>(observer, null));
    }

    public static final class SingleElementOrDefaultSubscriber<T> implements oec<T>, ffc {
        public final afc<? super T> downstream;
        public final T defaultValue;

        /**
         * Set to SubscriptionHelper.CANCELLED once the stream ends or is disposed; isDisposed
         * tests exactly that.
         */
        public twd upstream;
        public T value;
        /**
         * Once set, later onNext, onError and onComplete calls are ignored, so downstream sees at
         * most one terminal signal.
         */
        public boolean done;

        public SingleElementOrDefaultSubscriber(afc<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run, since upstream is null until then.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(twd s) {
            // validate refuses a second subscription when upstream is already set.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // The request is unbounded so that a second item can arrive and be detected.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // For example, with items A then B, A is stored and B cancels the source and reports
            // the error.
            if (value != null) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Errors that arrive after the end go to ulc.k2, not downstream.
                ulc.k2(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            T v = value;
            // The kept value is cleared before it is emitted, so the subscriber holds no reference
            // to it afterwards.
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }

    // defaultValue is not kept; an empty source is reported as an error
    public SingleElementOrDefault(lec<T> source, T defaultValue) {
        this.source = source;
    }
}
