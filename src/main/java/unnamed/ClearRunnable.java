/*
 * Runnable that tells the owner's current listener, if any, that it was cleared. The listener is
 * read when the runnable runs, not when it is built.
 */
package unnamed;

public final class ClearRunnable implements Runnable {
    public final WidgetHost owner;

    @Override
    public final void run() {
        WidgetListener listener = this.owner.listener;
        if (listener != null) {
            ((SurfaceCallbacks) listener).onCleared();
        }
    }

    public ClearRunnable(WidgetHost owner) {
        this.owner = owner;
    }
}
