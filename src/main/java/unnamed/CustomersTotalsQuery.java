/*
 * Acts as a one-argument Kotlin function that, given a database, returns the customers-count
 * observation for the stored key. It always asks the database's customers-totals repository for
 * the GENERAL totals type.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomersTotalsQuery extends Lambda implements Function1 {

    public final String key;

    public CustomersTotalsQuery(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public Object invoke(Object value) {
        AppDatabase receiver = (AppDatabase) value;
        // A null database fails here before the repository is reached.
        Intrinsics.checkParameterIsNotNull(receiver, "$this$select");
        return receiver.customersTotalsRepository().observeCustomersCount(key, DbCustomersTotals.CustomersTotalsType.GENERAL);
    }
}
