package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

public final class CustomersTotalsQuery extends LambdaBase implements yoc {

    public final String key;

    public CustomersTotalsQuery(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public Object invoke(Object value) {
        AppDatabase receiver = (AppDatabase) value;
        NullChecks.checkParameterIsNotNull(receiver, "$this$select");
        // Always selects the GENERAL totals type for the stored key; a null receiver fails the
        // check first.
        return receiver.customersTotalsDao().selectTotals(key, DbCustomersTotals.CustomersTotalsType.GENERAL);
    }
}
