/*
 * Maps each SaveProductCombinationRequest to a store-server call. The call runs through
 * RestCallWithTokenRetry.callWithTokenRetryDefaults with the repository's mediator and the
 * connection set captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProductCombinationFlatMap implements ThrowingFunction {
    public final ProductCombinationRepository repository;
    public final ConnectionSet connectionSet;

    public SaveProductCombinationFlatMap(ProductCombinationRepository productCombinationRepository, ConnectionSet connectionSet) {
        this.repository = productCombinationRepository;
        this.connectionSet = connectionSet;
    }

    /**
     * Sends the save request over the repository client for this connection set.
     * SaveCombinationResultMapper turns the reply into the result.
     */
    public final Object apply(Object obj) {
        ProductCombinationRepository repository = this.repository;
        ConnectionSet connectionSet = this.connectionSet;
        // The cast fixes the element type: a request of another type throws ClassCastException.
        SaveProductCombinationRequest request = (SaveProductCombinationRequest) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        // A new StoreServerCallLambda is built around this very request for each element, so the
        // call sent matches the element being mapped.
        return RestCallWithTokenRetry.callWithTokenRetryDefaults(repository.restClientMediator, connectionSet, request, null, null,
                new StoreServerCallLambda(request), 12);
    }
}
