/*
 * Runnable that resets the manager's delegate and then submits the captured request to it.
 */
package unnamed;

public final class DeferredInvocation implements Runnable {
    public final ManagerHolder manager;
    public final AdRequestParcel2 task;

    public DeferredInvocation(ManagerHolder managerHolder, AdRequestParcel2 adRequestParcel2) {
        this.manager = managerHolder;
        this.task = adRequestParcel2;
    }

    @Override
    public final void run() {
        // Reset comes first, so the submit starts on a freshly reset delegate.
        this.manager.delegate.reset();
        this.manager.delegate.submit(this.task);
    }
}
