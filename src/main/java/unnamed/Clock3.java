package unnamed;

/** Monotonic clock, using values that may only be used to calculate time differences. */
public abstract class Clock3 {
    /**
     * Values have an arbitrary origin. Only the difference between two readings is meaningful.
     */
    abstract public long currentNanos();

    public static final Clock3 SYSTEM = new Clock3() {
        @Override
        public long currentNanos() {
            return System.nanoTime();
        }
    };
}
