/*
 * Callable that writes one value for a connection id through the database's connection settings
 * DAO and returns Kotlin's Unit as its result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsWriter implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final String value;

    public ConnectionSettingsWriter(AppDatabase appDatabase, String connectionId, String value) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.value = value;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        String value = this.value;
        // Only the database and the id are null-checked. The value is passed to update unchecked,
        // so a null value reaches the DAO.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        appDatabase.connectionSettingsDao().update(connectionId, value);
        return Unit.INSTANCE;
    }
}
