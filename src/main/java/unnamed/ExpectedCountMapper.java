/*
 * Rx mapping step that yields the expected customer count. A count already carried in the
 * BundleWrapper is emitted as it is; otherwise the owner's search is run to find it.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ExpectedCountMapper implements Function {
    public final CustomersPagingSource owner;

    public ExpectedCountMapper(CustomersPagingSource customersPagingSource) {
        this.owner = customersPagingSource;
    }

    @Override
    public final Object apply(Object obj) {
        // A null value selects the search branch, which fetches 20 customers starting at
        // owner.lastPosition.
        Integer expectedCount = (Integer) ((BundleWrapper) obj).value;
        // Without a known count the page is loaded to determine it
        return expectedCount == null
                ? owner.repository.searchCustomers2(owner.connectionSet, owner.query, owner.lastPosition, 20)
                        .flatMap(new CustomersCountMapper(owner))
                : new SingleJust<>(expectedCount);
    }
}
