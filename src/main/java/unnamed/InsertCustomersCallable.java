package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves a page of customers with the totals of its list or search in one transaction
 * ("aggregators.customersWithTotals.insertSync(customers)"): the customers are inserted or replaced,
 * the totals replace those of the same connection and kind.
 */
public final class InsertCustomersCallable implements Callable<Object> {
    public final AppDatabase database;
    public final ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals;

    public InsertCustomersCallable(AppDatabase database, ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals) {
        this.database = database;
        this.customersWithTotals = customersWithTotals;
    }

    @Override
    public final Object call() {
        database.runInTransaction(() -> {
            database.customerDaoBase().insertAll(customersWithTotals.first);
            database.customersTotalsRepository().insert(customersWithTotals.second);
        });
        return null;
    }
}
