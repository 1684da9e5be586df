/*
 * A Runnable that notifies the owner's listener when it runs. The listener is read at run time and
 * skipped if null, and it must be a SurfaceCallbacks.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackOwner owner;

    public CallbackRunnable(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WidgetListener widgetListener = this.owner.listener;
        if (widgetListener != null) {
            ((SurfaceCallbacks) widgetListener).notifyListener();
        }
    }
}
