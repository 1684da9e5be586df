/*
 * Flowable operator that requests everything from its source and passes items on only while the
 * downstream has outstanding requests. If an item arrives when none are outstanding, it cancels
 * upstream and signals MissingBackpressureException. The subscriber holds the outstanding count as
 * its own AtomicLong value: request raises it and each forwarded item lowers it by one.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class PassThroughFlowable<T> extends SourceOperator<T, T> {
    public static final class RequestTrackingSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Subscription upstream;
        /**
         * Set on the first terminal signal; after that, items and completion are dropped and
         * further errors go to CollectionUtils.onError.
         */
        public boolean done;

        public RequestTrackingSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if(SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // Downstream receives this wrapper before upstream is asked for items, so requests
                // it makes in onSubscribe are counted before any onNext.
                this.downstream.onSubscribe(this);
                // Long.MAX_VALUE asks upstream for unbounded items; the limit is applied here
                // against the downstream count.
                subscription.request(0x7FFFFFFFFFFFFFFFL);
            }
        }

        @Override
        public void onComplete() {
            if(this.done) {
                return;
            }

            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            if(this.done) {
                CollectionUtils.onError(throwable);
                return;
            }

            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T value) {
            if(this.done) {
                return;
            }

            // e.g. downstream requested 2: two items pass and the count drops to 0, then a third
            // item cancels upstream and errors.
            if(this.get() != 0L) {
                this.downstream.onNext(value);
                BackpressureHelper.produced(this, 1L);
                return;
            }

            this.upstream.cancel();
            this.onError(new MissingBackpressureException("could not emit value due to lack of requests"));
        }

        @Override
        public void request(long count) {
            if(SubscriptionHelper.validate(count)) {
                // Zero or negative counts fail validate and are not added.
                BackpressureHelper.add(this, count);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }

    public PassThroughFlowable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new RequestTrackingSubscriber<>(subscriber));
    }
}
