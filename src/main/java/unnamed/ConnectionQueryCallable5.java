/*
 * Defers one DAO update of a connection, keyed by its id and a time value, until call() runs. The
 * caller therefore chooses the thread that touches the database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class ConnectionQueryCallable5 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long sinceTime;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long sinceTime = this.sinceTime;
        // The DAO is fetched from the database on each call, and the DAO's result is returned
        // unchanged as the callable's value.
        return database.connectionDao().updateConnection(connectionId, sinceTime);
    }

    public ConnectionQueryCallable5(AppDatabase database, String connectionId, long sinceTime) {
        this.database = database;
        this.connectionId = connectionId;
        this.sinceTime = sinceTime;
    }
}
