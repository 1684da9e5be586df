/*
 * Refreshes the host listener's surface delegate at once, then posts a follow-up refresh runnable
 * to MainThread.handler; nothing happens when no listener is set.
 */
package unnamed;

public final class ContentUpdateRunnable implements Runnable {
    public final WidgetHost host;

    @Override
    public final void run() {
        WidgetListener listener = this.host.listener;
        if (listener != null) {
            // The listener must be a SurfaceCallbacks, or the cast throws ClassCastException.
            SurfaceCallbacks callbacks = (SurfaceCallbacks)listener;
            callbacks.delegate.refresh();
            MainThread.handler.post(new SurfaceRefreshRunnable(callbacks));
        }
    }

    public ContentUpdateRunnable(WidgetHost host) {
        this.host = host;
    }
}
