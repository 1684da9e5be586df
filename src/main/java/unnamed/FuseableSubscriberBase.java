/*
 * Base for subscribers that sit between an upstream and a downstream. Request and cancel pass
 * upward, and completion and errors pass downward at most once. When the upstream is itself a
 * QueueSubscription, a subclass can negotiate queue fusion through establishFusion, and clear and
 * isEmpty then act on that upstream queue.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class FuseableSubscriberBase<T, R> implements StreamSubscriber<T>, QueueSubscription<R> {
    public final StreamSubscriber<? super R> downstream;
    public Subscription upstream;
    public QueueSubscription<T> queueSubscription;
    public boolean done;
    public int sourceMode;

    public FuseableSubscriberBase(StreamSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Reports the error, cancels upstream so no more items arrive, and then terminates downstream.
     */
    public final void fail(Throwable throwable) {
        ErrorReporter.report(throwable);
        this.upstream.cancel();
        onError(throwable);
    }

    /**
     * Returns the mode the upstream granted. It returns 0 when there is no upstream queue or when
     * b has the 4 bit set. Example: b=3 with an upstream granting 1 sets sourceMode to 1 and
     * returns 1. A reply of 0 leaves sourceMode unchanged.
     */
    public final int establishFusion(int b) {
        QueueSubscription<T> qs = this.queueSubscription;
        if (qs != null && (b & 4) == 0) {
            int m = qs.requestFusion(b);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // The done flag keeps downstream from seeing two terminal signals.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // An error that arrives after termination cannot go downstream, so it goes to the
        // undeliverable handler.
        if (this.done) {
            CollectionUtils.reportUndeliverable(throwable);
        } else {
            this.done = true;
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate cancels and rejects a second subscription, so upstream is set only once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription<T>) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }
}
