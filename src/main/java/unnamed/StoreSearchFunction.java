package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The customer search of the specific price editor (CustomerSearchFunction): sends the request through the
 * customer search repository's token-retrying client for the captured connection.
 */
public final class StoreSearchFunction implements ThrowingFunction {
    public final CustomerSearchRepository repository;
    public final ConnectionSet set;

    public StoreSearchFunction(CustomerSearchRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object obj) {
        SearchProductEditCustomersRequest request = (SearchProductEditCustomersRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        return repository.restClientMediator.callStoreServer(set, request,
                client -> client.searchProductEditCustomers(request));
    }
}
