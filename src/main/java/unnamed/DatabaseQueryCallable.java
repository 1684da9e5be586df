/*
 * When called, runs the order DAO's countOrdersByIds query for one connection id and a list of
 * order ids, and returns the query's result. The database and both arguments are captured at
 * construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseQueryCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List orderIds;

    public DatabaseQueryCallable(AppDatabase appDatabase, String str, List list) {
        this.database = appDatabase;
        this.connectionId = str;
        this.orderIds = list;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        List list = this.orderIds;
        // These checks fail, naming the captured value, if the constructor was given null, and
        // they do so before any query runs.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(list, "$orderIds");
        return appDatabase.orderDao().countOrdersByIds(str, list);
    }
}
