package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The AtomicLong holds the state. The sign bit set means a value is stored; MIN_VALUE+1 means it
 * was emitted. The low bits count requests.
 */
public abstract class DeferredScalarSubscriber<T, R> extends AtomicLong implements ObservableSubscriber<T>, Response {

    /** The downstream subscriber. */
    public final DownstreamSubscriber<? super R> downstream;

    /** The value stored when a terminal value has been received but the downstream hasn't yet requested the value. */
    public R value;

    /** The upstream. */
    public Response upstream;

    /**
     * Amount already produced; subtracted from the requested amount on completion.
     */
    public long produced;

    /**
     * Constructs an instance by wrapping the given subscriber
     * @param downstream the downstream subscriber, not null (not verified)
     */
    public DeferredScalarSubscriber(DownstreamSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }


    @Override
    public void onSubscribe(Response subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            long state;
            do {
                state = get();
                // Only the caller whose CAS moves MIN_VALUE to MIN_VALUE+1 emits, so onNext runs
                // at most once.
                if ((state & Long.MIN_VALUE) != 0L) {
                    // the value is already there: emit it exactly once
                    if (compareAndSet(Long.MIN_VALUE, Long.MIN_VALUE + 1)) {
                        downstream.onNext(value);
                        downstream.onComplete();
                    }
                    return;
                }
            } while (!compareAndSet(state, BackpressureHelper.addCap(state, n)));
            upstream.request(n);
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Emits the given value as soon as the downstream has requested it.
     */
    public final void complete(R value) {
        // Already produced items are subtracted from the request count before deciding whether to
        // emit.
        long p = produced;
        if (p != 0L) {
            BackpressureHelper.produced(this, p);
        }
        for (;;) {
            long state = get();
            if ((state & Long.MIN_VALUE) != 0L) {
                // A value arriving after the state is final is dropped; its payload is released
                // when hasError() is true.
                AsyncResult2 result = (AsyncResult2) value;
                if (result.hasError()) {
                    CollectionUtils.release(result.getValue());
                }
                return;
            }


            // the downstream has already requested: emit right away
            if ((state & Long.MAX_VALUE) != 0L) {
                // set the state as complete so request never emits again
                lazySet(Long.MIN_VALUE + 1);
                downstream.onNext(value);
                downstream.onComplete();
                return;
            }

            // The value is stored before the CAS publishes the sign bit, so request() finds it
            // once the flag is visible.
            this.value = value;

            // Succeeds only if no request arrived meanwhile; otherwise the loop re-reads the
            // state.
            if (compareAndSet(0L, Long.MIN_VALUE)) {
                return;
            }

            // a request raced in; retry
            this.value = null;
        }
    }

}
