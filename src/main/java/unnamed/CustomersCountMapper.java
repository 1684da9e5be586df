package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Expected count of CustomersPagingSource while none is stored: the first search page, just
 * loaded, is stored with its totals and the count of those totals is handed on.
 */
public final class CustomersCountMapper implements Function<ComponentResult<List<DbCustomer>, DbCustomersTotals>, SingleSource<Integer>> {
    public final CustomersPagingSource source;

    public CustomersCountMapper(CustomersPagingSource source) {
        this.source = source;
    }

    @Override
    public SingleSource<Integer> apply(ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals) {
        return source.repository.saveCustomers(customersWithTotals).andThen(Single.just(customersWithTotals.second.count));
    }
}
