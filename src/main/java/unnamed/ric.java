/*
 * Resubscribes source to owner each time an item arrives here; completion or error cancels owner
 * and passes the terminal signal to owner.x. Only the onNext call that raises the inherited
 * counter from 0 runs the loop, and calls arriving meanwhile add one more pass, so source.a never
 * runs from two calls at once. owner is assigned after construction and must be set before any
 * signal arrives.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ric<T, U> extends AtomicInteger implements oec<Object>, twd {
    public sic<T, U> owner;
    public final rwd<T> source;
    public final AtomicReference<twd> upstream = new AtomicReference<>();
    public final AtomicLong requested = new AtomicLong();

    public ric(rwd<T> source2) {
        this.source = source2;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this.upstream);
    }

    @Override
    public void onComplete() {
        this.owner.cancel();
        this.owner.x.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.owner.cancel();
        this.owner.x.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        if (getAndIncrement() == 0) {
            do {
                // Stops resubscribing once cancel has swapped upstream for CANCELLED.
                if (this.upstream.get() == SubscriptionHelper.CANCELLED) {
                    return;
                }
                this.source.a(this.owner);
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public void onSubscribe(twd subscription) {
        // Requests made before the subscription arrives are kept in requested and handed on once
        // upstream is set.
        SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, subscription);
    }

    @Override
    public void request(long j) {
        SubscriptionHelper.deferredRequest(this.upstream, this.requested, j);
    }
}
