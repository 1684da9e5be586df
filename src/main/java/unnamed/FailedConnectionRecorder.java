package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The drawer refresh: a connection that failed to load is flagged FAILED_TO_CONNECT and its state kept
 * with the failed ones, which are stored once every connection is done (ReloadedBundlesMapper).
 */
public final class FailedConnectionRecorder implements Consumer<Throwable> {
    public final List failedConnections;
    public final ConnectionSet set;

    public FailedConnectionRecorder(List failedConnections, ConnectionSet set) {
        this.failedConnections = failedConnections;
        this.set = set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        Timber.w(error);
        DbConnectionState state = (DbConnectionState) set.third;
        state.issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
        synchronized (failedConnections) {
            failedConnections.add(state);
        }
    }
}
