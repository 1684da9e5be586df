/*
 * Runnable that, when run, reports event code 1 to the listener of the owner held by the given
 * LoadLock.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
    public final LoadLock loadLock;

    public DelayedCallRunnable(LoadLock loadLock) {
        this.loadLock = loadLock;
    }

    @Override
    public final void run() {
        this.loadLock.owner.listener.onEvent(1);
    }
}
