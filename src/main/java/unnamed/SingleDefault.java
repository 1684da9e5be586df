/*
 * Operator that reduces a source to at most one value. It requests every item and keeps the single
 * item it receives. On completion it emits that item, or else the default value, or else an error
 * or an empty completion depending on throwIfEmpty. A second item cancels the upstream and fails
 * with IllegalArgumentException.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleDefault<T> extends SourceOperator<T, T> {
    public final T defaultValue;
    public final boolean throwIfEmpty;

    public SingleDefault(Observable<T> source, T defaultValue, boolean throwIfEmpty) {
        super(source);
        this.defaultValue = defaultValue;
        this.throwIfEmpty = throwIfEmpty;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> subscriber) {
        source.subscribe(new DefaultSubscriber<>(subscriber, defaultValue, throwIfEmpty));
    }

    public static final class DefaultSubscriber<T> extends ScalarSubscription<T> implements ObservableSubscriber<T> {
        /**
         * upstream is set once in onSubscribe; done turns true at the first terminal outcome and
         * blocks all later signals.
         */
        public Response upstream;
        public boolean done;
        public final T defaultValue;
        public final boolean throwIfEmpty;

        public DefaultSubscriber(StreamSubscriber<? super T> subscriber, T defaultValue, boolean throwIfEmpty) {
            super(subscriber);
            this.defaultValue = defaultValue;
            this.throwIfEmpty = throwIfEmpty;
        }

        @Override
        public void cancel() {
            super.cancel();
            // Cancel reaches both this scalar subscription and the upstream.
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // value is cleared before emitting, so the stored item is not kept after completion.
            T v = value;
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            // Example: an empty source with a null default fails with NoSuchElementException when
            // throwIfEmpty is true and completes without a value when it is false.
            if (v == null) {
                if (throwIfEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    downstream.onComplete();
                }
            } else {
                complete(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Errors after a terminal signal are not dropped silently; they go to
                // CollectionUtils.reportError.
                CollectionUtils.reportError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A null value means no item has arrived yet, so the second onNext finds it non-null
            // and fails.
            if (value != null) {
                done = true;
                upstream.cancel();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onSubscribe(Response s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // An unbounded request works because at most one item is held; downstream gets
                // onSubscribe before the request is made.
                s.request(Long.MAX_VALUE);
            }
        }

    }
}
