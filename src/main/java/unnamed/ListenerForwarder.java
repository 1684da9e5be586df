/*
 * Registers callbacks on a j8b while holding that j8b's own monitor.
 */
package unnamed;

/**
 * A class to forward listeners
 */
public final class ListenerForwarder implements c9b {
    public final j8b target;

    public ListenerForwarder(j8b store) {
        this.target = store;
    }

    @Override
    public final void a(b9b callback) {
        j8b target = this.target;
        synchronized (target) {
            // While target.c is a d9b, the callback is also kept in target.d; in every case it is
            // then passed to target.c.
            if (target.c instanceof d9b) {
                target.d.add(callback);
            }
            target.c.a(callback);
        }
    }
}
