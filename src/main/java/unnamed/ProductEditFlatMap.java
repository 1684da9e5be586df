/*
 * Sends a product-edit request to the store server for the held connection set, through the
 * repository's REST client that retries on a bad token, and returns that call's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductEditFlatMap implements ThrowingFunction {
    public final ProductEditRepository repository;
    public final ConnectionSet set;

    public ProductEditFlatMap(ProductEditRepository productEditRepository, ConnectionSet connectionSet) {
        this.repository = productEditRepository;
        this.set = connectionSet;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProductEditRepository productEditRepository = this.repository;
        ConnectionSet connectionSet = this.set;
        // Any input other than a GetProductEditRequest fails here with a ClassCastException before
        // any call is made.
        GetProductEditRequest getProductEditRequest = (GetProductEditRequest) obj;
        // These checks throw a NullPointerException if the repository, set or request is null.
        Intrinsics.checkNotNullParameter(productEditRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(getProductEditRequest, "request");
        return RestCallWithTokenRetry.execute(productEditRepository.restClientMediator, connectionSet, getProductEditRequest, null, null, new StoreServerCall(getProductEditRequest), 12);
    }
}
