/*
 * Counts the stored orders of one connection in one state through the order DAO and returns that
 * count. The query runs only when call is invoked, so the callable can be handed to a deferred or
 * scheduled source.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds its arguments by reference and only touches the database when call runs. It returns the
 * DAO's insertOrUpdate result.
 */
public final class OrdersCountByStateCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;

    public OrdersCountByStateCallable(AppDatabase appDatabase, String str, DbConnectionState dbConnectionState) {
        this.database = appDatabase;
        this.connectionId = str;
        this.connectionState = dbConnectionState;
    }

    @Override
    public final Object call() throws IOException {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        DbConnectionState connectionState = this.connectionState;
        // The checks run at call time, not at construction, so a null argument is accepted when
        // the object is built and only fails once call runs.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        return database.orderDao().countOrders(connectionId, connectionState, "");
    }
}
