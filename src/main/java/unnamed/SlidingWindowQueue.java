/*
 * Time-windowed FIFO of TimedEntry items. Both poll and size first drop head entries whose age,
 * measured by the session clock, has reached windowMillis. Poll, hit and eviction counts are
 * recorded in QueueStats.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Objects;

/**
 * Sliding window queue implementation.
 * Items outside the time window are evicted on access.
 */
public final class SlidingWindowQueue {

    public final LinkedList<TimedEntry<?>> queue = new LinkedList<>();
    public final int maxSize;
    public final int windowMillis;
    public final QueueStats stats;

    public SlidingWindowQueue(int maxSize, int windowMillis) {
        this.maxSize = maxSize;
        this.windowMillis = windowMillis;
        this.stats = new QueueStats();
    }

    public final TimedEntry<?> poll() {
        QueueStats stats = this.stats;
        Objects.requireNonNull(stats);
        // The poll time and count are recorded even when the queue turns out to be empty.
        stats.lastPollTime = ServiceLocator.INSTANCE.session.now();
        stats.pollCount++;
        evictExpired();
        if (queue.isEmpty()) {
            return null;
        }
        TimedEntry<?> entry = queue.remove();
        if (entry != null) {
            QueueStats hitStats = this.stats;
            hitStats.hitCount++;
            hitStats.summary.hadHit = true;
        }
        return entry;
    }

    public final void evictExpired() {
        while (!queue.isEmpty()) {
            TimedEntry<?> head = queue.getFirst();
            // Eviction stops at the first entry still inside the window, so entries must be queued
            // in timestamp order. For example, with a 1000 ms window, an entry stamped 5000 is
            // evicted at 6000 but kept at 5999.
            if (ServiceLocator.INSTANCE.session.now() - head.timestamp >= windowMillis) {
                QueueStats stats = this.stats;
                stats.evictionCount++;
                stats.summary.evictedCount++;
                queue.remove();
            } else {
                break;
            }
        }
    }

    public final int size() {
        evictExpired();
        return queue.size();
    }
}
