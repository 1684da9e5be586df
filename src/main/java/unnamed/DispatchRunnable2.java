/*
 * Passes the captured event to source.b.a when run, so that delivery can be posted and executed
 * later.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final zb9 source;
    public final lb9 event;

    public DispatchRunnable2(zb9 source, lb9 event) {
        this.source = source;
        this.event = event;
    }

    @Override
    public final void run() {
        this.source.b.a(this.event);
    }
}
