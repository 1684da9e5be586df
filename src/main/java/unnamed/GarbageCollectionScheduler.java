/*
 * Holds garbage-collection settings and two delay constants, with nested helpers: a queue bounded
 * to a fixed capacity and a collector that schedules runs on a Firestore AsyncQueue.
 * GarbageCollector.scheduleCollection picks the 5-minute delay when isAggressive is set and the
 * 1-minute delay otherwise, and posts a jjb task built with the collector under the
 * GARBAGE_COLLECTION timer id.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;

import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

public class GarbageCollectionScheduler {
    public static final long DEFAULT_DELAY_MS;
    public static final long LONG_DELAY_MS;
    public final gjb delegate;
    public final Settings settings;

    static {
        TimeUnit unit = TimeUnit.MINUTES;
        // Delays are kept in milliseconds: 1 minute is 60000 and 5 minutes is 300000.
        DEFAULT_DELAY_MS = unit.toMillis(1L);
        LONG_DELAY_MS = unit.toMillis(5L);
    }

    public GarbageCollectionScheduler(gjb delegate, Settings settings) {
        this.delegate = delegate;
        this.settings = settings;
    }

    /** Keeps at most {@code capacity} of the smallest values added. */
    public static class BoundedLongQueue {
        public static final int NONE;
        public final int capacity;
        public final PriorityQueue<Long> queue;

        static {
            NONE = 0;
        }

        public BoundedLongQueue(int capacity) {
            this.capacity = capacity;
            // PriorityQueue rejects an initial capacity below 1, so capacity must be at least 1.
            // Order comes from the ijb.p comparator, and add compares each new value against the
            // head that this order puts first.
            queue = new PriorityQueue<>(capacity, ijb.p);
        }

        public void add(Long value) {
            // Once the queue is full, a value not smaller than the head is dropped and a smaller
            // one replaces the head. For example, with capacity 2 holding 3 and 7 under a
            // largest-first order (head 7), add(5) polls 7 and leaves 3 and 5, while add(9)
            // changes nothing.
            if (queue.size() >= capacity) {
                Long head = queue.peek();
                // Both sides unbox here, so a null value argument throws NullPointerException.
                if (value >= head) {
                    return;
                }
                queue.poll();
            }
            queue.add(value);
        }
    }

    /** Schedules garbage collection runs on the {@link AsyncQueue}. */
    public class GarbageCollector {
        public boolean isAggressive = false;
        public final AsyncQueue asyncQueue;
        public final djb listener;

        public final void scheduleCollection() {
            long delay = isAggressive ? GarbageCollectionScheduler.LONG_DELAY_MS : GarbageCollectionScheduler.DEFAULT_DELAY_MS;
            asyncQueue.b(AsyncQueue.TimerId.GARBAGE_COLLECTION, delay, new jjb(this));
        }

        public GarbageCollector(AsyncQueue asyncQueue, djb listener) {
            this.asyncQueue = asyncQueue;
            this.listener = listener;
        }
    }

    public static class CollectionResult {
        public CollectionResult(boolean collected, int firstCount, int secondCount, int thirdCount) {}
    }

    public static class Settings {
        public final long threshold;

        public Settings(long threshold, int firstLimit, int secondLimit) {
            this.threshold = threshold;
        }
    }
}
