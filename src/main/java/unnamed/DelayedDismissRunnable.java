/*
 * Runnable that, when run, calls target.b.a.a with target.a, reading both fields at run time.
 */
package unnamed;

public final class DelayedDismissRunnable implements Runnable {

    public final xw7 target;

    public DelayedDismissRunnable(xw7 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        xw7 target = this.target;
        target.b.a.a(target.a);
    }
}
