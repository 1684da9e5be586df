package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the number of abandoned carts the server reported for a connection (the count of its
 * stored totals of one kind: GENERAL for the plain list, SEARCH for the search list); the wrapped
 * value is null while no totals are stored ("getExpectedAbandonedCartsCount(set.first.id)").
 */
public final class ExpectedCartsCountQuery extends Lambda<Single<BundleWrapper<Integer>>> implements Function1<AppDatabase, Single<BundleWrapper<Integer>>> {
    public final String connectionId;
    public final DbAbandonedCartsTotals.AbandonedCartsTotalsType type;

    public ExpectedCartsCountQuery(String connectionId) {
        this(connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType.GENERAL);
    }

    public ExpectedCartsCountQuery(String connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType type) {
        super(1);
        this.connectionId = connectionId;
        this.type = type;
    }

    @Override
    public Single<BundleWrapper<Integer>> invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$select");
        return Single.fromCallable(() -> {
            DbAbandonedCartsTotals totals = new AbandonedCartsTotalsCallable(database, connectionId, type).call().value;
            return new BundleWrapper<Integer>(totals == null ? null : totals.count);
        });
    }
}
