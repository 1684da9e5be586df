/*
 * Delayed task that, when executed, logs a warning that tasks have been queued a long time. It
 * uses the logger of the registry's owner.
 */
package unnamed;

public final class LongQueuedTaskWarning extends DelayedTask {
    public final ConnectionRegistry host;

    public LongQueuedTaskWarning(final ConnectionRegistry connectionRegistry, final AppComponent appComponent) {
        super(appComponent);
        this.host = connectionRegistry;
    }

    @Override
    public final void execute() {
        this.host.owner.getLogger().warn.log("Tasks have been queued for a long time");
    }
}
