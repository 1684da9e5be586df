package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the number of orders the server reported for the whole list of a connection (the count
 * of its GENERAL totals); the wrapped value is null while no totals are stored.
 */
public final class ExpectedOrdersCountQuery extends Lambda<Single<BundleWrapper<Integer>>> implements Function1<AppDatabase, Single<BundleWrapper<Integer>>> {
    public final String connectionId;

    public ExpectedOrdersCountQuery(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Single<BundleWrapper<Integer>> invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$select");
        return Single.fromCallable(() -> {
            DbOrdersTotals totals = database.ordersTotalsDao().getOrdersTotals(connectionId, DbOrdersTotals.Type.GENERAL);
            return new BundleWrapper<Integer>(totals == null ? null : totals.count);
        });
    }
}
