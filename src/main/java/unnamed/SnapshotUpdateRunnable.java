/*
 * Runnable whose run only checks the dispatcher's listener, throwing NullPointerException when it
 * is null and doing nothing otherwise.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotUpdateRunnable implements Runnable {
    public final SnapshotCallback callback;
    public final ViewEventDispatcher config;

    public SnapshotUpdateRunnable(ViewEventDispatcher viewEventDispatcher, SnapshotCallback snapshotCallback) {
        this.config = viewEventDispatcher;
        this.callback = snapshotCallback;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.config.listener);
    }
}
