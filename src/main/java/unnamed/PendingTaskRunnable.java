/*
 * Runs the host's pending task through whatever listener the host has when the runnable executes;
 * a host without a listener makes the run a no-op.
 */
package unnamed;

public final class PendingTaskRunnable implements Runnable {
    public final WidgetHost host;

    public PendingTaskRunnable(WidgetHost taskHost) {
        this.host = taskHost;
    }

    @Override
    public final void run() {
        WidgetListener widgetListener = this.host.listener;
        if (widgetListener != null) {
            ((SurfaceCallbacks) widgetListener).handlePendingTask();
        }
    }
}
