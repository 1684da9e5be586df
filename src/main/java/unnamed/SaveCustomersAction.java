package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;

/**
 * Passed to databaseMediator.modify; returns a Completable that inserts the customers and their
 * totals together only when it runs.
 */
public final class SaveCustomersAction extends Lambda implements Function1 {
    public final ComponentResult<List<DbCustomer>, DbCustomersTotals> $customersWithTotals;

    public SaveCustomersAction(ComponentResult<List<DbCustomer>, DbCustomersTotals> componentResult) {
        super(1);
        this.$customersWithTotals = componentResult;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object appDatabase) {
        AppDatabase database = (AppDatabase) appDatabase;
        Intrinsics.e(database, "$this$modify");
        InsertCustomersCallable callable = new InsertCustomersCallable(database, this.$customersWithTotals);
        Completable2 completable = new Completable2(callable);
        Intrinsics.d(completable, "fromCallable { aggregators.customersWithTotals.insertSync(customersWithTotals) }");
        return completable;
    }
}
