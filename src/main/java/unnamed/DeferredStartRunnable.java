/*
 * Runnable that does not start the DeferredStarter on the calling thread, but hands
 * starter.start() to the starter's own executor.
 */
package unnamed;

public final class DeferredStartRunnable implements Runnable {
    public final DeferredStarter starter;

    public DeferredStartRunnable(DeferredStarter deferredStarter) {
        this.starter = deferredStarter;
    }

    @Override
    public final void run() {
        DeferredStarter starter = this.starter;
        starter.executor.execute(() -> starter.start());
    }
}
