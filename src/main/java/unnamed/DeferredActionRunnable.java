/*
 * Runnable that, each time it runs, passes the constant ur.n to the handler's a method.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final f21 handler;

    public DeferredActionRunnable(f21 handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.a(ur.n);
    }
}
