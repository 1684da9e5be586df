package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;

/**
 * Modify callback that wraps a single insert of orders together with their totals into a
 * completable, run against the AppDatabase receiver.
 */
public final class InsertOrdersCallback extends upc implements yoc {

    public final ComponentResult<List<DbOrder>, DbOrdersTotals> ordersWithTotals;

    public InsertOrdersCallback(ComponentResult<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        super(1);
        this.ordersWithTotals = ordersWithTotals;
    }

    @Override
    public Object d(Object receiver) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        tpc.e(appDatabase, "$this$modify");
        final InsertOrdersWithTotalsCallable insertOrdersWithTotalsCallable = new InsertOrdersWithTotalsCallable(appDatabase, this.ordersWithTotals);
    	final wgc completable = new wgc(insertOrdersWithTotalsCallable);
        tpc.d(completable, "fromCallable { aggregators.ordersWithTotals.insert(ordersWithTotals) }");
    	return completable;
    }
}
