package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.Function;

/** The drawer refresh: a connection that loaded again loses its FAILED_TO_CONNECT issue (ConnectionListMapper). */
public final class ConnectionMapper implements Function<ConnectionStateHolder, ConnectionStateHolder> {
    public static final ConnectionMapper INSTANCE = new ConnectionMapper();

    @Override
    public ConnectionStateHolder apply(ConnectionStateHolder bundle) {
        ((DbConnectionState) ((ConnectionSet) bundle.first).third).issues.remove(DbConnectionState.Issue.FAILED_TO_CONNECT);
        return bundle;
    }
}
