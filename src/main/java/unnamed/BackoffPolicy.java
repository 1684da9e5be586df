package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * <p>It is responsible to prevent to make requests to an endpoint for a certain time using an
 * exponential backoff mechanism, if the server retrieve something between 500 and 599 (server
 * side error) or 429 (too many requests).
 *
 * <p>This class is thread-safe
 */
public class BackoffPolicy {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public long nextAllowedTime;
    public int failureCount;
    public final Clock clock = Clock.getInstance();

    /**
     * <p>Updates the policy based on a certain status retrieved from the endpoint
     *
     * @param statusCode the status code retrieved
     */
    public void updateForStatus(int statusCode) {
        synchronized (this) {
            // 2xx, 401 and 404 clear the failure count, which lets the next request through at
            // once.
            if (statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404) {
                // reset backoff time
                synchronized (this) {
                    failureCount = 0;
                    return;
                }
            } else {
                synchronized (this) {
                    failureCount++;
                    long interval;
                    if (statusCode == 429 || statusCode >= 500 && statusCode < 600) {
                        // Example: the third failure gives 2^3 = 8 ms plus up to 999 ms of jitter,
                        // and growth stops at thirty minutes.
                        double pow = Math.pow(2, failureCount);
                        long jitter = (long) (Math.random() * 1000.0d);
                        // calculate backoff time
                        interval = (long) Math.min(pow + jitter, THIRTY_MINUTES_MILLIS);
                    } else {
                        // continue blocking for one day
                        interval = ONE_DAY_MILLIS;
                    }
                    // The block is measured from now, so a later failure always pushes the window
                    // forward.
                    nextAllowedTime = clock.now() + interval;
                }
            }
        }
    }

    /**
     * <p>Determines if the request is allowed
     *
     * @return true if the request is allowed, false otherwise
     */
    public synchronized boolean isRequestAllowed() {
        // Before any failure the stored time is ignored; afterwards requests wait until the clock
        // is strictly past it.
        return failureCount == 0 || clock.now() > nextAllowedTime;
    }
}
