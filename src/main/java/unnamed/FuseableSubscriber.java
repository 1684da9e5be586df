/*
 * Base for a subscriber placed between an upstream source and a downstream subscriber. Requests
 * and cancellation go up, and completion and errors go down at most once. An upstream that is a
 * FuseableQueue is kept, so queue calls and fusion requests can be passed on to it.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class FuseableSubscriber<T, R> implements ObservableSubscriber<T>, FuseableQueue<R> {
    public final DownstreamSubscriber<? super R> downstream;

    public boolean done;

    public FuseableQueue<T> queueSubscription;

    public Response upstream;

    public int sourceMode;


    public FuseableSubscriber(DownstreamSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Fatal throwables are rethrown. Any other error cancels upstream before onError, so no more
     * items arrive.
     */
    public final void fail(Throwable t) {
        FatalErrors.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * A mode with bit 4 set, or having no upstream queue, returns 0 without asking upstream;
     * otherwise the queue decides. For example, mode 3 answered with 1 sets sourceMode to 1, and
     * mode 6 returns 0.
     */
    public final int transformFusion(int mode) {
        Fuseable qs = queueSubscription;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        queueSubscription.clear();
    }

    @Override
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * After a terminal event, later errors go to CollectionUtils.reportError instead of
     * downstream.
     */
    @Override
    public void onError(Throwable t) {
        if (done) {
            CollectionUtils.reportError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Response s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FuseableQueue) {
                this.queueSubscription = (FuseableQueue<T>) s;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }
}
