/*
 * Callable that counts rows through the database's product attached-file DAO for one connection id
 * and entity id. The query runs on whichever thread invokes call().
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionLoadCallable implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    public final long entityId;

    public ConnectionLoadCallable(AppDatabase appDatabase, String connectionId, long entityId) {
        database = appDatabase;
        this.connectionId = connectionId;
        this.entityId = entityId;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = database;
        String connectionId = this.connectionId;
        long entityId = this.entityId;
        // These Kotlin checks throw NullPointerException naming the parameter if the database or
        // connection id is null; the primitive entity id needs no check.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.getProductAttachedFileDao().countByProduct(connectionId, entityId);
    }
}
