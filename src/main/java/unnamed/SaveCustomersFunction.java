package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/** Stores a page of customers loaded from the network, with its totals, for CustomerPagingSource. */
public final class SaveCustomersFunction implements Function<ComponentResult<List<DbCustomer>, DbCustomersTotals>, Completable> {
    public final CustomerPagingSource source;

    public SaveCustomersFunction(CustomerPagingSource source) {
        this.source = source;
    }

    @Override
    public Completable apply(ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals) {
        return source.repository.saveCustomers(customersWithTotals);
    }
}
