/*
 * Runnable that hands a timestamp, fixed at construction, to its listener's onTimestamp each time
 * it runs.
 */
package unnamed;

public final class TimestampedTarget implements Runnable {
    public final TimestampListener target;
    public final long timestamp;

    @Override
    public final void run() {
        final long timestamp = this.timestamp;
        this.target.onTimestamp(timestamp);
    }

    public TimestampedTarget(TimestampListener target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }
}
