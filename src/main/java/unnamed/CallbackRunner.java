/*
 * When run, reads the host's listener at that moment and, if one is set, casts it to
 * SurfaceCallbacks and calls handleCallback.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final WidgetHost host;

    public CallbackRunner(WidgetHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        final WidgetListener widgetListener = this.host.listener;
        if (widgetListener != null) {
            ((SurfaceCallbacks) widgetListener).handleCallback();
        }
    }
}
