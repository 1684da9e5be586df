/*
 * Lets a call through at most once per interval, measured on the session clock.
 */
package unnamed;

public final class RateLimiter {
    public long interval;
    /**
     * Starting at Long.MIN_VALUE puts lastTime plus interval far in the past, so the first
     * tryAcquire succeeds.
     */
    public long lastTime = Long.MIN_VALUE;
    public final Object lock = new Object();

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            ServiceLocator instance = ServiceLocator.INSTANCE;
            long now = instance.session.now();
            // With interval 1000 and lastTime 5000, a call at 5500 is refused and a call at 6000
            // succeeds, since 6000 > 6000 is false.
            if (this.lastTime + this.interval > now) {
                return false;
            }
            this.lastTime = now;
            return true;
        }
    }

    public RateLimiter(long interval) {
        this.interval = interval;
    }
}
