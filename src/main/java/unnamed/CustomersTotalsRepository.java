/*
 * Data access for customer totals, keyed by a connection id and a CustomersTotalsType. Subclasses
 * implement the three abstract selects. The one concrete method turns the nullable count query
 * into an RxJava Single, so callers can read a count off the calling thread.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public abstract class CustomersTotalsRepository extends EntityDao2<DbCustomersTotals> {
    public CustomersTotalsRepository(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Returns a primitive int, so it cannot report a missing row the way
     * selectCustomersCountNullable can.
     */
    public abstract int selectCustomersCount(String connectionId, DbCustomersTotals.CustomersTotalsType type);

    public abstract Integer selectCustomersCountNullable(String connectionId, DbCustomersTotals.CustomersTotalsType type);

    public abstract DbCustomersTotals selectCustomersTotals(String connectionId, DbCustomersTotals.CustomersTotalsType type);

    /**
     * The count is read when the Single runs and wrapped in BundleWrapper, so an absent
     * count still travels as a value.
     */
    public final Single<BundleWrapper<Integer>> observeCustomersCount(String connectionId, DbCustomersTotals.CustomersTotalsType type) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        // Single.fromCallable runs the query on every subscription, so each subscriber reads the
        // count as it stands at that moment and not when the Single was built.
        Single<BundleWrapper<Integer>> single = Single.fromCallable(() -> new BundleWrapper<>(selectCustomersCountNullable(connectionId, type)));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { Optional(selectCustomersCountSync(connectionId, type)) }");
        return single;
    }
}
