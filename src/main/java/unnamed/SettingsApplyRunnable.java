/*
 * Pushes the owner's config mode, level and flags to the owner's callback together with the
 * refresh flag. The config values are read when the runnable runs, not when it is built.
 */
package unnamed;

public final class SettingsApplyRunnable implements Runnable {
    public SettingsApplyRunnable(Provider3 owner, boolean refreshRequested) {
        this.owner = owner;
        this.refreshRequested = refreshRequested;
    }

    @Override
    public final void run() {
        owner.callback.update(owner.config.getMode(), owner.config.getLevel(), owner.config.getFlags(), refreshRequested);
    }

    public final Provider3 owner;

    public final boolean refreshRequested;
}
