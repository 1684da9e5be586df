/*
 * Callable that inserts the captured order list through the database's order DAO and returns what
 * insertAll returns. The insert runs on whichever thread executes call(), not at construction
 * time.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyOrdersCallable implements Callable {
    public final AppDatabase database;
    public final List orders;

    public ModifyOrdersCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.orders = list;
    }

    @Override
    public final Object call() {
        AppDatabase modify = this.database;
        List orders = this.orders;

        // Database and list are captured in the constructor and must not be null when call() runs.
        Intrinsics.checkNotNullParameter(modify, "$this_modify");
        Intrinsics.checkNotNullParameter(orders, "$orders");
        return modify.orderDao().insertAll(orders);
    }
}
