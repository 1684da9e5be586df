/*
 * Runnable that, when run, hands owner.doWork to the owner's executor instead of doing the work on
 * the calling thread.
 */
package unnamed;

public final class ExecutorRunnable implements java.lang.Runnable {
    public ExecutorRunnable(ExecutorHolder owner) {
        this.owner = owner;
    }

    @java.lang.Override
    public final void run() {
        owner.executor.execute(() -> owner.doWork());
    }

    public final ExecutorHolder owner;
}
