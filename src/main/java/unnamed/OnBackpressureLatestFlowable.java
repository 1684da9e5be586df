/*
 * Reactive operator that requests everything from upstream but keeps only the newest undelivered
 * item, sending it when downstream has demand. Older undelivered items are overwritten.
 * LatestSubscriber acts as both the upstream subscriber and the downstream subscription. The
 * AtomicInteger it extends is a work counter that lets only one thread run drain at a time. Any
 * concurrent signal only increments the counter, which makes the running loop repeat. requested
 * holds the downstream demand added through request.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class OnBackpressureLatestFlowable<T> extends khc<T, T> {

    public static final class LatestSubscriber<T> extends AtomicInteger implements oec<T>, twd {
        public volatile boolean cancelled;
        public final swd<? super T> downstream;
        public volatile boolean done;
        public Throwable error;
        public final AtomicReference<T> latest = new AtomicReference<>();
        public final AtomicLong requested = new AtomicLong();
        public twd upstream;

        public LatestSubscriber(swd<? super T> swd) {
            this.downstream = swd;
        }

        /**
         * Returns true when emission must stop: when cancelled, or when done with an error, or
         * when done with no value left. An error is delivered even while a value is still held,
         * but completion waits until the slot is empty.
         */
        public boolean checkTerminated(boolean isDone, boolean isEmpty, swd<?> subscriber, AtomicReference<T> atomicReference) {
            if (this.cancelled) {
                atomicReference.lazySet(null);
                return true;
            } else if (!isDone) {
                return false;
            } else {
                Throwable th = this.error;
                if (th != null) {
                    atomicReference.lazySet(null);
                    subscriber.onError(th);
                    return true;
                } else if (!isEmpty) {
                    return false;
                } else {
                    subscriber.onComplete();
                    return true;
                }
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // The slot is cleared here only when no drain is running; otherwise the running
                // drain sees cancelled and clears it in checkTerminated.
                if (getAndIncrement() == 0) {
                    this.latest.lazySet(null);
                }
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            swd<? super T> subscriber = this.downstream;
            AtomicLong atomicLong = this.requested;
            AtomicReference<T> atomicReference = this.latest;
            int missed = 1;
            do {
                long emitted = 0L;
                // Each pass sends at most the demand read here; getAndSet takes the value out of
                // the slot, so it is sent only once.
                while (emitted != atomicLong.get()) {
                    boolean isDone = this.done;
                    T andSet = atomicReference.getAndSet(null);
                    boolean isEmpty = andSet == null;
                    if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                        return;
                    }
                    // With no value waiting, the loop stops until the next onNext triggers another
                    // drain.
                    if (isEmpty) {
                        break;
                    }
                    subscriber.onNext(andSet);
                    emitted++;
                }
                // Once demand is used up, termination is still checked, so completion or an error
                // reaches downstream even when it has no demand left.
                if (emitted == atomicLong.get()) {
                    boolean isDone = this.done;
                    boolean isEmpty = atomicReference.get() == null;
                    if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                        return;
                    }
                }
                // w0c.o is called with requested only when this pass sent at least one item.
                if (emitted != 0L) {
                    w0c.o(atomicLong, emitted);
                }
                // Subtracts the signals this pass has handled; a nonzero result means more arrived
                // during the pass, so the loop runs again. For example, two onNext calls during
                // the first pass raise the counter from 1 to 3. addAndGet(-1) then gives 2, the
                // loop repeats, and addAndGet(-2) gives 0.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void onError(Throwable th) {
            this.error = th;
            // The error is written before the volatile done, so a drain that sees done also sees
            // the error.
            this.done = true;
            drain();
        }

        @Override
        public void onNext(T t) {
            // Overwrites any value not yet delivered, which is how older items are dropped.
            this.latest.lazySet(t);
            drain();
        }

        @Override
        public void onSubscribe(twd subscription) {
            // SubscriptionHelper.validate accepts only the first subscription.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Everything is requested from upstream, because demand is enforced here by
                // keeping only the latest value.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long j) {
            // Non-positive amounts are rejected by validate and do not start a drain.
            if (SubscriptionHelper.validate(j)) {
                w0c.a(this.requested, j);
                drain();
            }
        }
    }

    public OnBackpressureLatestFlowable(lec<T> source) {
        super(source);
    }

    @Override
    public void r(swd<? super T> swd) {
        // Subscribes the upstream source q with a new LatestSubscriber that wraps the given
        // downstream.
        q.q(new LatestSubscriber<>(swd));
    }
}
