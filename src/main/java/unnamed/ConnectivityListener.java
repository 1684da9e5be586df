/*
 * Forwards an enabled-state callback to a ConnectionTracker: true calls markConnected on it, and
 * false calls the static markDisconnected with it.
 */
package unnamed;

public final class ConnectivityListener implements BooleanCallback {
    public final ConnectionTracker tracker;

    public ConnectivityListener(ConnectionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onEnabledChanged(boolean connected) {
        if (connected) {
            tracker.markConnected();
        } else {
            ConnectionTracker.markDisconnected(tracker);
        }
    }
}
