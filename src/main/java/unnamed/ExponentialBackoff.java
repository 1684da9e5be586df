/*
 * Schedules retries on an AsyncQueue with a delay that grows by a factor after each attempt and
 * carries random jitter. Each scheduleAttempt call replaces any earlier pending task. It waits
 * only the part of the jittered delay not already elapsed since lastAttemptTime, then raises the
 * base delay for the next call.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;

import java.util.Date;

public class ExponentialBackoff
{
    public final AsyncQueue queue;
    public final AsyncQueue.TimerId timerId;
    public final long initialDelay;
    public long currentBaseDelay;
    public long lastAttemptTime;
    public AsyncQueue.DelayedTask pendingTask;
    public long previousDelay;
    public final long maxDelay;
    private final double backoffFactor;
    
    public ExponentialBackoff(final AsyncQueue queue, final AsyncQueue.TimerId timerId, final long initialDelay, final double factor, final long maxDelay) {
        this.currentBaseDelay = 0L;
        this.queue = queue;
        this.timerId = timerId;
        this.initialDelay = initialDelay;
        this.backoffFactor = factor;
        this.maxDelay = maxDelay;
        this.previousDelay = maxDelay;
        this.lastAttemptTime = new Date().getTime();
    }
    
    public void scheduleAttempt(final Runnable runnable) {
        if (this.pendingTask != null) {
            this.pendingTask.a();
            this.pendingTask = null;
        }
        // Jitter spreads the delay over half to one and a half times the base: a base of 1000
        // gives 500 up to just under 1500.
        final long n = this.currentBaseDelay + (long)((Math.random() - 0.5) * (double)this.currentBaseDelay);
        final long max = Math.max(0L, new Date().getTime() - this.lastAttemptTime);
        // Time already passed counts toward the wait: with 1200 ms jittered and the last attempt
        // 300 ms ago, the task runs after 900 ms; the result is never negative.
        final long max2 = Math.max(0L, n - max);
        // The base is 0 before the first call, so the first attempt runs with no delay and logs
        // nothing.
        if (this.currentBaseDelay > 0L) {
            final String simpleName = ExponentialBackoff.class.getSimpleName();
            final Object[] array = { max2, this.currentBaseDelay, n, max };
            final Logger.Level level = Logger.a;
            final Logger.Level debug = Logger.Level.DEBUG;
            final String prefix = simpleName;
            final String format = "Backing off for %d ms (base delay: %d ms, delay with jitter: %d ms, last attempt: %d ms ago)";
            Logger.a(debug, prefix, format, array);
        }
        this.pendingTask = this.queue.enqueueAfterDelay(this.timerId, max2, new BackoffRunnable(this, runnable));
        // Grow by the factor and keep within initialDelay..previousDelay: 0 becomes initialDelay,
        // 1000 becomes 1500 with a factor of 1.5.
        this.currentBaseDelay = (long)(this.currentBaseDelay * this.backoffFactor);
        if (this.currentBaseDelay < this.initialDelay) {
            this.currentBaseDelay = this.initialDelay;
        }
        else if (this.currentBaseDelay > this.previousDelay) {
            this.currentBaseDelay = this.previousDelay;
        }
        // The upper bound above reads previousDelay, which holds maxDelay both here and from
        // construction.
        this.previousDelay = this.maxDelay;
    }
}
