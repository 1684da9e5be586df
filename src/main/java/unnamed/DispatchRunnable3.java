/*
 * A Runnable that forwards a pair of indices to the owner's surface callbacks when it runs.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final SurfaceOwner owner;
    public final int firstIndex;
    public final int secondIndex;

    public DispatchRunnable3(SurfaceOwner owner, int first, int second) {
        this.owner = owner;
        firstIndex = first;
        secondIndex = second;
    }

    @Override
    public final void run() {
        // The callbacks are read when the runnable runs, not when it is built; if they are null by
        // then, nothing is dispatched.
        final SurfaceCallbacks callbacks = owner.callbacks;
        if (callbacks != null) {
            ((SurfaceCallbacksImpl) callbacks).dispatch(firstIndex, secondIndex);
        }
    }
}
