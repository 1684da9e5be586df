/*
 * When run, hands the stored target to the static method xk9.d.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {
    public final xk9 target;

    public ForwardingRunnable(xk9 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        xk9.d(this.target);
    }
}
