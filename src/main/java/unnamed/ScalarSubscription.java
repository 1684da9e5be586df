/*
 * Queue view of a single value whose state lives in the inherited AtomicInteger: 16 means a value
 * is ready, 32 means it was taken or cleared, and 4 means disposed. poll hands the value out once
 * and moves the state to 32. offer is not supported.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ScalarSubscription extends AtomicInteger implements FusionQueue, Disposable {
    public final ReactiveSubscriber subscriber;
    public Object value;

    public ScalarSubscription(ReactiveSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final void dispose() {
        lazySet(4);
        this.value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        // Any state other than 16, including the initial 0, counts as empty.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() != 16) {
            return null;
        }
        // The value is read and nulled before the state moves to 32, so it cannot be returned
        // twice.
        Object result = this.value;
        this.value = null;
        lazySet(32);
        return result;
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
