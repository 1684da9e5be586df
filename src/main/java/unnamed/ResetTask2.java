/*
 * Runnable that clears the pending task reference of the owning ServiceConnectionRecord's registry
 * and then resets that registry.
 */
package unnamed;

public final class ResetTask2 implements Runnable {
    public final ServiceConnectionRecord owner;

    public ResetTask2(ServiceConnectionRecord serviceConnectionRecord) {
        this.owner = serviceConnectionRecord;
    }

    @Override
    public final void run() {
        ConnectionRegistry registry = owner.registry;
        registry.pendingTask = null;
        registry.reset();
    }
}
