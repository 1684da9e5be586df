/*
 * Maps each built customer search request to its store call. The request is wrapped in a
 * CallStoreServiceWithRequest and passed, with the captured set, to callStoreServer, whose result
 * is returned as is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * CustomerRepository.searchCustomers2's store call: sends the search request through the
 * repository's token-retrying client for the captured connection.
 */
public final class SearchCustomersCallFunction implements ThrowingFunction {
    public final CustomerRepository repository;
    public final ConnectionSet set;

    public SearchCustomersCallFunction(CustomerRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        // Only SearchCustomersRequest inputs are accepted; anything else fails this cast.
        SearchCustomersRequest request = (SearchCustomersRequest) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // Each request gets its own wrapper object built around that request.
        return repository.restClientMediator.callStoreServer(set, request, new CallStoreServiceWithRequest(request));
    }
}
