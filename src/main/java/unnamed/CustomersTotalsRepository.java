package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

/**
 * DAO for customer totals rows; the three select queries are abstract and supplied by subclasses.
 */
public abstract class CustomersTotalsRepository extends EntityDao2<DbCustomersTotals> {
    public CustomersTotalsRepository(AppDatabase database) {
        super(database);
        Intrinsics.e(database, "database");
    }

    public abstract int selectCustomersCount(String connectionId, DbCustomersTotals.CustomersTotalsType type);

    public abstract Integer selectCustomersCountNullable(String connectionId, DbCustomersTotals.CustomersTotalsType type);

    public abstract DbCustomersTotals selectCustomersTotals(String connectionId, DbCustomersTotals.CustomersTotalsType type);

    /**
     * The count is read inside CustomersCountSupplier and wrapped in OptionalValue, so an absent
     * count still travels as a value.
     */
    public final ReactiveSingle<OptionalValue<Integer>> observeCustomersCount(String connectionId, DbCustomersTotals.CustomersTotalsType type) {
        Intrinsics.e(connectionId, "connectionId");
        Intrinsics.e(type, "type");
        CallableSingle2 single = (new CallableSingle2(new CustomersCountSupplier(this, connectionId, type)));
        Intrinsics.d(single, "fromCallable { Optional(selectCustomersCountSync(connectionId, type)) }");
        return single;
    }
}
