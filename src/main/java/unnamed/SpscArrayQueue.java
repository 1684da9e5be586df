/*
 * A bounded queue for one producer and one consumer over a power-of-two atomic array, where a null
 * slot means empty. Only offer moves producerIndex and only poll moves consumerIndex. To avoid
 * testing fullness on every offer, the producer looks lookAheadStep slots ahead.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements PollableQueue<E> {
    public static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public final int mask;

    public final AtomicLong producerIndex = new AtomicLong();
    public long producerLookAhead = 0;

    public final AtomicLong consumerIndex = new AtomicLong();

    public final int lookAheadStep;

    public SpscArrayQueue(int capacity) {
        super(Pow2Util.roundToPowerOfTwo(capacity));
        this.mask = length() - 1;
        // Capacity 10 gives an array of 16 (mask 15) but a look-ahead of 10/4 = 2, capped by the
        // property value, 4096 by default.
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep.intValue());
    }

    @Override // unnamed.PollableQueue
    public final void clear() {
        // Polls until a poll finds nothing and both indexes match, so a late slot write is not
        // left behind.
        while (true) {
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    @Override // unnamed.PollableQueue
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override // unnamed.PollableQueue
    public final boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int i2 = this.mask;
        long j = this.producerIndex.get();
        int offset = ((int) j) & i2;
        // The slot lookAheadStep ahead is probed only once the producer passes the last cleared
        // point. If that slot is free, the consumer has drained in order up to it, so every slot
        // before it is free too.
        if (j >= this.producerLookAhead) {
            long lookAheadStep = this.lookAheadStep + j;
            if (get(((int) lookAheadStep) & i2) == null) {
                this.producerLookAhead = lookAheadStep;
            } else if (get(offset) != null) {
                return false;
            }
        }
        // The element is stored before the index moves, so isEmpty never reports a slot that is
        // not yet written.
        lazySet(offset, e);
        this.producerIndex.lazySet(j + 1);
        return true;
    }

    @Override // unnamed.PollableQueue
    public final E poll() {
        long j = this.consumerIndex.get();
        int offset = ((int) j) & this.mask;
        E e = (E) get(offset);
        // The consumer judges emptiness by the slot alone, without reading producerIndex.
        if (e == null) {
            return null;
        }
        this.consumerIndex.lazySet(j + 1);
        // The slot is nulled after the index advances, which is what later lets the producer see
        // it as free.
        lazySet(offset, null);
        return e;
    }
}
