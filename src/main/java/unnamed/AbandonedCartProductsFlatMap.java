/*
 * Turns an abandoned-cart products request into a store-server call with token retry, made through
 * the repository's rest client mediator for one connection set. The repository and the connection
 * set are fixed at construction, so each apply receives only the request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartProductsFlatMap implements ThrowingFunction {
    public final AbandonedCartProductsRepository outer;
    public final ConnectionSet connectionSet;

    @Override
    public final Object apply(Object obj) {
        AbandonedCartProductsRepository this$0 = this.outer;
        ConnectionSet set = this.connectionSet;
        // The input must be a GetAbandonedCartProductsRequest, or the cast throws
        // ClassCastException.
        GetAbandonedCartProductsRequest request = (GetAbandonedCartProductsRequest) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // mask 12 leaves the two null arguments at their default values
        return RestCallWithTokenRetry.callStoreServer$default(this$0.restClientMediator, set, request, null, null, new AbandonedCartProductsCall(request), 12);
    }

    public AbandonedCartProductsFlatMap(AbandonedCartProductsRepository outer, ConnectionSet connectionSet) {
        this.outer = outer;
        this.connectionSet = connectionSet;
    }
}
