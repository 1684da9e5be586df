/*
 * Maps a GetAssignedProductCategoriesRequest to a REST call made for one fixed ConnectionSet
 * through the repository's restClientMediator. The response is parsed by an
 * AssignedCategoriesParser built from the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSetRequestMapper implements ThrowingFunction {
    public final ProductCategoryRepository owner;
    public final ConnectionSet connectionSet;

    public ConnectionSetRequestMapper(ProductCategoryRepository productCategoryRepository, ConnectionSet connectionSet) {
        this.owner = productCategoryRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoryRepository this$0 = this.owner;
        ConnectionSet connectionSet = this.connectionSet;
        GetAssignedProductCategoriesRequest it = (GetAssignedProductCategoriesRequest) obj;
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(it, "request");
        // The request object serves as both the call payload and the parser's input; the nulls and
        // the trailing 12 go to callWithRetry unchanged.
        return RestCallWithTokenRetry.callWithRetry(this$0.restClientMediator, connectionSet, it, null, null, new AssignedCategoriesParser(it), 12);
    }
}
