package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failure of the selected connection's table observation (ConnectionSelectionManager); the
 * last known set stays current.
 */
public final class ConnectionSetErrorLogger implements Consumer<Throwable> {
    public final ConnectionSelectionManager owner;

    public ConnectionSetErrorLogger(ConnectionSelectionManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
