package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Number of customers the server reported for the current search of a connection (the count of
 * its SEARCH totals, "searchRepository.getExpectedCustomersCount(set.first.id)"); the wrapped value
 * is null while no search totals are stored.
 */
public final class ExpectedCustomersCountQuery extends Lambda<Single<BundleWrapper<Integer>>> implements Function1<AppDatabase, Single<BundleWrapper<Integer>>> {
    public final String connectionId;

    public ExpectedCustomersCountQuery(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Single<BundleWrapper<Integer>> invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$select");
        return database.customersTotalsRepository().observeCustomersCount(connectionId, DbCustomersTotals.CustomersTotalsType.SEARCH);
    }
}
