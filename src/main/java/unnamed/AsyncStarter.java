/*
 * Calls the callback's m(), then sets target.a to hha.c(uob.c, ...) with an nnb built around
 * target.
 */
package unnamed;

public final class AsyncStarter implements Runnable {
    public final pnb target;
    public final l6c callback;

    @Override
    public void run() {
        pnb target = this.target;
        callback.m();
        target.a = hha.c(uob.c, new nnb(target));
    }

    public AsyncStarter(pnb target, l6c callback) {
        this.target = target;
        this.callback = callback;
    }
}
