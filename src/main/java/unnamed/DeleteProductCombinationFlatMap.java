/*
 * Turns a product-combination delete request into an authenticated REST call. apply casts its
 * argument to the request type and passes it, with the repository's REST mediator and the captured
 * connection set, to the token-retry helper, along with a callback built around the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteProductCombinationFlatMap implements ThrowingFunction {
    public final ProductCombinationRepository repository;
    public final ConnectionSet connectionSet;

    public DeleteProductCombinationFlatMap(ProductCombinationRepository productCombinationRepository, ConnectionSet connectionSet) {
        this.repository = productCombinationRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public Object apply(Object obj) {
        ProductCombinationRepository productCombinationRepository = this.repository;
        ConnectionSet connectionSet = this.connectionSet;
        // The cast throws ClassCastException if any other object is passed to apply.
        DeleteProductCombinationRequest deleteProductCombinationRequest = (DeleteProductCombinationRequest) obj;
        Intrinsics.checkNotNullParameter(productCombinationRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(deleteProductCombinationRequest, "request");
        // The two nulls and the trailing 12 are passed through unchanged; the helper decides what
        // they mean.
        return RestCallWithTokenRetry.callWithTokenRetryDefaults(productCombinationRepository.restClientMediator, connectionSet, deleteProductCombinationRequest, null, null, new DeleteCombinationCallback(deleteProductCombinationRequest), 12);
    }
}
