/*
 * Runnable that, each time it runs, calls c(3) on the fj9 owner it was built with.
 */
package unnamed;

public final class DelayedCallbackRunnable implements Runnable {

    public final fj9 owner;

    public DelayedCallbackRunnable(fj9 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.c(3);
    }
}
