/*
 * Defers one database query until call(), which checks that the captured database and connection
 * id are non-null. It then returns the result of countChildren from the product category DAO,
 * passing the connection id and the three time values unchanged.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSelectTask implements Callable
{
    public final AppDatabase database;
    public final String connectionId;
    public final long timeFrom;
    public final long timeTo;
    public final long timeStep;

    public ConnectionSelectTask(AppDatabase database, String connectionId, long timeFrom, long timeTo, long timeStep) {
        this.database = database;
        this.connectionId = connectionId;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.timeStep = timeStep;
    }

    @Override
    public final Object call() {
        String connectionId = this.connectionId;
        AppDatabase database = this.database;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return database.getProductCategoryDao().countChildren(connectionId, timeFrom, timeTo, timeStep);
    }
}
