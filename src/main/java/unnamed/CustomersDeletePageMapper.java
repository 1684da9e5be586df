package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Before a search page loaded from the network is stored, the stored customers of that page
 * window are removed ("repository.deleteCustomers(set, query, pageSize, (pageKey - 1) * pageSize)
 * .toSingleDefault(it)"); the loaded page is handed on.
 */
public final class CustomersDeletePageMapper implements Function<ComponentResult<List<DbCustomer>, DbCustomersTotals>,
        SingleSource<ComponentResult<List<DbCustomer>, DbCustomersTotals>>> {
    public final CustomersPagingSource source;
    public final int pageSize;
    public final int pageKey;

    public CustomersDeletePageMapper(CustomersPagingSource source, int pageSize, int pageKey) {
        this.source = source;
        this.pageSize = pageSize;
        this.pageKey = pageKey;
    }

    @Override
    public SingleSource<ComponentResult<List<DbCustomer>, DbCustomersTotals>> apply(ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals) {
        // Pages are 1-based: page 3 of size 20 gives offset 40.
        return source.repository.databaseMediator.modify(new CustomersRequest(source.connectionSet, pageSize,
                (pageKey - 1) * pageSize, source.query)).toSingleDefault(customersWithTotals);
    }
}
