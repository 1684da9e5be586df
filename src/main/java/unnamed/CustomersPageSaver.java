/*
 * Forwards each loaded page of customers, together with its totals, to the captured paging
 * source's repository saveCustomers. It returns that Completable unchanged and does no filtering
 * or copying of its own.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/** Stores a page of found customers, with the search totals, for CustomersPagingSource. */
public final class CustomersPageSaver implements Function<ComponentResult<List<DbCustomer>, DbCustomersTotals>, Completable> {
    public final CustomersPagingSource source;

    public CustomersPageSaver(CustomersPagingSource source) {
        this.source = source;
    }

    @Override
    public Completable apply(ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals) {
        return source.repository.saveCustomers(customersWithTotals);
    }
}
