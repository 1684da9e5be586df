/*
 * Callable that, when called, builds a LogEventFunction from the connections list of the captured
 * ConnectionSource.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConnectionSnapshotCallable implements Callable<LogEventFunction> {
    public final ConnectionSource $source;

    public ConnectionSnapshotCallable(ConnectionSource connectionSource) {
        this.$source = connectionSource;
    }

    @Override // java.util.concurrent.Callable
    public final LogEventFunction call() {
        ConnectionSource source = this.$source;


        // The list is read only when call runs, not when the callable is built.
        LogEventFunction connection_id = new LogEventFunction(source.connections);

        return connection_id;


    }
}
