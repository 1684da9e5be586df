/*
 * Function applied to each UpdateAssignedProductCategoriesRequest, closing over a
 * ProductCategoryRepository and a ConnectionSet given at construction. It null-checks the
 * repository, the connection set and the incoming request with Kotlin's Intrinsics, then returns
 * whatever RestCallWithTokenRetry.execute yields. The two nulls and the 12 are fixed arguments to
 * that call, and any non-request input throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAssignedProductCategoriesFlatMap implements ThrowingFunction {
    public final ProductCategoryRepository owner;
    public final ConnectionSet connectionSet;

    public UpdateAssignedProductCategoriesFlatMap(ProductCategoryRepository productCategoryRepository, ConnectionSet connections) {
        owner = productCategoryRepository;
        connectionSet = connections;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoryRepository repository = owner;
        ConnectionSet connections = connectionSet;
        UpdateAssignedProductCategoriesRequest request = (UpdateAssignedProductCategoriesRequest) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(connections, "$connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is wrapped in a UpdateAssignedProductCategoriesCall and run through RestCallWithTokenRetry with
        // the repository's client mediator and the captured connection set.
        return RestCallWithTokenRetry.execute(repository.restClientMediator, connections, request, null, null, new UpdateAssignedProductCategoriesCall(request), 12);
    }
}
