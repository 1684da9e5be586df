/*
 * Running total that concurrent callers can add to without locking; it starts at zero and wraps on
 * overflow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter implements LongSink {
    public final AtomicLong total;

    public LongCounter() {
        this.total = new AtomicLong();
    }

    @Override
    public void add(long amount) {
        this.total.getAndAdd(amount);
    }
}
