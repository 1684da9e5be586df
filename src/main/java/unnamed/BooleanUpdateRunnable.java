/*
 * When run, calls D on the stored target, passing the stored Boolean unchanged and true as the
 * second argument.
 */
package unnamed;

public final class BooleanUpdateRunnable implements Runnable {
    public final fla target;
    public final Boolean flag;

    public BooleanUpdateRunnable(fla target, Boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.target.D(this.flag, true);
    }
}
