/*
 * Function that turns each DeleteProductRequest into a call to RestCallWithTokenRetry.execute. The
 * call uses the repository's restClientMediator and the connection set captured at construction,
 * plus a ProductDeleteCall built from the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoreRequestMapper implements ThrowingFunction {
    public final ProductEditRepository storeSession;
    public final ConnectionSet storeParams;

    public StoreRequestMapper(ProductEditRepository storeSession, ConnectionSet set) {
        this.storeSession = storeSession;
        this.storeParams = set;
    }

    @Override
    public final Object apply(Object other) {
        ProductEditRepository storeSession = this.storeSession;
        ConnectionSet storeParams = this.storeParams;
        DeleteProductRequest request = (DeleteProductRequest) other;
        Intrinsics.checkNotNullParameter(storeSession, "");
        Intrinsics.checkNotNullParameter(storeParams, "");
        // The request is the only per-call input; every mapped request shares the same session and
        // connection set.
        Intrinsics.checkNotNullParameter(request, "request");
        // 12 marks the omitted optional arguments
        return RestCallWithTokenRetry.execute(storeSession.restClientMediator, storeParams, request, null, null,
                new ProductDeleteCall(request), 12);
    }
}
