/*
 * Maps each StoreRequest to a call on the connection's store server. The call goes through
 * callStoreServer$default on the owning repository's restClientMediator, together with a
 * StoreCallback built from the same request. The call's result is returned as the function's
 * output.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoreRequestFunction implements ThrowingFunction {
    public final ProductsWithTotalsRepository owner;
    public final ConnectionSet set;

    @Override
    public final Object apply(Object p0) {
        ProductsWithTotalsRepository this$0 = this.owner;
        ConnectionSet $set = this.set;
        StoreRequest request = (StoreRequest) p0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // The set picks which store connection is called, and the request is passed both as the
        // payload and into the callback.
        return RestCallWithTokenRetry.callStoreServer$default(
                this$0.restClientMediator, $set, request,
                null, null,
                new StoreCallback(request), 12
        );
    }

    public StoreRequestFunction(ProductsWithTotalsRepository productsWithTotalsRepository, ConnectionSet connectionSet) {
        this.owner = productsWithTotalsRepository;
        this.set = connectionSet;
    }
}
