/*
 * Loads every stored connection from the app database when called, on whatever thread invokes the
 * callable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class AllConnectionsCallable implements Callable {

    public final AppDatabase database;

    public AllConnectionsCallable(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        // Fails at once with a Kotlin null-check error if the database is null.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        return appDatabase.getDaoFactory().getConnectionRepository().getAllConnections();
    }
}
