/*
 * Runnable that calls K(1) on the d field of its owner when run.
 */
package unnamed;

public final class DeferredSetIndexRunnable implements Runnable {
    public final ai8 owner;

    @Override
    public final void run() {
        this.owner.d.K(1);
    }

    public DeferredSetIndexRunnable(ai8 owner) {
        this.owner = owner;
    }
}
