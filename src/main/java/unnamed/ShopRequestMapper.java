/*
 * Maps each StoreRequest to a store-server call for an abandoned-cart repository. It passes the
 * repository's restClientMediator, the captured connection set, the request and a StoreRequestCall
 * wrapping it to callStoreServer$default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShopRequestMapper implements ThrowingFunction {
    public final AbandonedCartDetailsRepository repository;
    public final ConnectionSet set;

    public ShopRequestMapper(AbandonedCartDetailsRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        AbandonedCartDetailsRepository abandonedCartDetailsRepository = this.repository;
        ConnectionSet connectionSet = this.set;
        StoreRequest request = (StoreRequest) obj;
        Intrinsics.checkNotNullParameter(abandonedCartDetailsRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // Kotlin's default-argument mask 12 sets bits 2 and 3, marking the two null arguments as
        // omitted so their declared defaults apply.
        return RestCallWithTokenRetry.callStoreServer$default(abandonedCartDetailsRepository.restClientMediator, connectionSet, request, null, null, new StoreRequestCall(request), 12);
    }
}
