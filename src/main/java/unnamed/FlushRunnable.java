/*
 * Flushes the ad manager reached through the listener's manager and sets its flushed flag, both
 * under the ad manager's lock, so code synchronizing on it sees the two changes together.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final ExecutorEventListener listener;

    public FlushRunnable(ExecutorEventListener executorEventListener) {
        this.listener = executorEventListener;
    }

    @Override
    public final void run() {
        AdManager adManager = this.listener.manager.adManager;
        synchronized (adManager) {
            adManager.flush();
            adManager.flushed = true;
        }
    }
}
