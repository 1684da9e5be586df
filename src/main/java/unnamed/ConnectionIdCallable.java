/*
 * Looks up a connection by the "connection_id" intent extra in the app database. It returns the
 * query result wrapped in a BundleWrapper.
 */
package unnamed;

import android.content.Intent;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class ConnectionIdCallable implements Callable {
    public final AppDatabase database;
    public final Intent intent;

    public ConnectionIdCallable(AppDatabase database, Intent intent) {
        this.database = database;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        Intent intent = this.intent;
        String connectionId = intent.getStringExtra("connection_id");
        // A missing extra becomes the empty string, so the query runs with a non-null id instead
        // of null.
        if (connectionId == null) {
            connectionId = "";
        }
        return new BundleWrapper<>(database.connectionDao().queries().byId(connectionId));
    }
}
