/*
 * Runnable that delegates to the owning operation's perform method whenever it is executed.
 */
package unnamed;

public final class AnalyticsRunnable implements Runnable {

    public final ScheduledOperation owner;

    public AnalyticsRunnable(ScheduledOperation operation) {
        owner = operation;
    }

    @Override
    public final void run() {
        owner.perform();
    }
}
