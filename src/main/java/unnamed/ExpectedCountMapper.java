package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Resolves the expected customer count: a present value is emitted directly, otherwise a 20-item
 * page from owner.offset is loaded and mapped.
 */
public final class ExpectedCountMapper implements Function {
    public final CustomersPagingSource owner;

    public ExpectedCountMapper(CustomersPagingSource customersPagingSource) {
        this.owner = customersPagingSource;
    }

    @Override
    public final Object apply(Object obj) {
        Integer expectedCount = (Integer) ((BundleWrapper) obj).value;
        // Without a known count the page is loaded to determine it
        return expectedCount == null
                ? owner.customersRepository.loadCustomers(owner.connectionId, owner.connectionState, owner.offset, 20)
                        .f(new CustomersCountMapper(owner))
                : new SingleJust<>(expectedCount);
    }
}
