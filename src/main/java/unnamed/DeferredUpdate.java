/*
 * Runnable that captures an enabled flag and a millisecond timestamp when it is built. When run,
 * it hands both values to the owner's controller.
 */
package unnamed;

public final class DeferredUpdate implements Runnable {
    public final WidgetHost owner;
    public final boolean enabled;
    public final long timestampMillis;

    @Override
    public final void run() {
        WidgetHost owner = this.owner;
        boolean enabled = this.enabled;
        long timestampMillis = this.timestampMillis;
        // The controller is read from the owner at run time, not at construction.
        owner.controller.update(enabled, timestampMillis);
    }

    public DeferredUpdate(WidgetHost widgetHost, boolean z, long j) {
        this.owner = widgetHost;
        this.enabled = z;
        this.timestampMillis = j;
    }
}
