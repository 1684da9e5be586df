/*
 * Callable that, on each call, asks the database's country DAO for the rows of one connection
 * through findAllByConnection and returns them wrapped in a BundleWrapper; nothing is cached
 * between calls.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCountriesCallable implements Callable {
    public final AppDatabase database;

    public final String connectionId;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        // Both checks throw NullPointerException for a null database or connection id before the
        // DAO is touched.
        Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return new BundleWrapper<>(database.getCountryDao().findAllByConnection(connectionId));
    }

    public ConnectionCountriesCallable(AppDatabase appDatabase, String connectionId) {
        this.database = appDatabase;
        this.connectionId = connectionId;
    }
}
