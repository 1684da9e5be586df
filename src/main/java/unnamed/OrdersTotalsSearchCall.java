/*
 * Deletes the orders-totals rows of type SEARCH for the given connection through the orders-totals
 * DAO when called, and returns the DAO's result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersTotalsSearchCall implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    public OrdersTotalsSearchCall(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final Object call() {
        AppDatabase database1 = this.database;
        String connectionId1 = this.connectionId;

        // Both captured values are null-checked first, so a null throws NullPointerException
        // before the delete runs.
        Intrinsics.checkNotNullParameter(database1, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId1, "$connectionId");

        return database1.ordersTotalsDao().deleteByType(connectionId1, DbOrdersTotals.Type.SEARCH);
    }
}
