/*
 * Runnable that asks the host's widget listener to refresh, and does nothing when no listener is
 * set when it runs.
 */
package unnamed;

public final class DelayedRefreshRunnable implements Runnable {
    public final WidgetHost this$0;

    public DelayedRefreshRunnable(WidgetHost widgetHost) {
        this.this$0 = widgetHost;
    }

    @Override
    public final void run() {
        WidgetListener listener = this.this$0.widgetListener;
        if (listener != null) {
            ((SurfaceCallbacks) listener).refresh();
        }
    }
}
