/*
 * Base for queues that double as an AtomicLong and reject offer with
 * UnsupportedOperationException; subclasses supply the other queue operations.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NonOfferingAtomicSubscriber<T> extends AtomicLong implements OfferableQueue<T> {
    /**
     * Offering is not supported.
     */
    @Override
    public final boolean offer(final T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
