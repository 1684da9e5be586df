/*
 * Time source backed by System.nanoTime.
 */
package unnamed;

public final class SystemNanoClock extends TimeSource {
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    @Override
    public final long now() {
        // This value is only meaningful as a difference between two readings, not as a wall-clock
        // time.
        return System.nanoTime();
    }
}
