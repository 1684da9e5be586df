/*
 * Turns one GetAbandonedCartsRequest into a REST call. It hands RestCallWithTokenRetry.run the
 * owning repository's restClientMediator, the captured ConnectionSet, the request and a
 * RequestCallback built from that request, and returns whatever run returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSetTransformer implements ThrowingFunction {
    public final AbandonedCartsRepository owner;

    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        AbandonedCartsRepository abandonedCartsRepository = this.owner;
        ConnectionSet connectionSet = this.set;
        // An argument that is not a GetAbandonedCartsRequest fails here with ClassCastException,
        // before any null check.
        GetAbandonedCartsRequest getAbandonedCartsRequest = (GetAbandonedCartsRequest) obj;
        // The captured repository and set, and then the request, are null-checked before the call
        // is made. Nulls passed to the constructor therefore surface only when apply runs.
        Intrinsics.checkNotNullParameter(abandonedCartsRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(getAbandonedCartsRequest, "request");
        return RestCallWithTokenRetry.run(abandonedCartsRepository.restClientMediator, connectionSet, getAbandonedCartsRequest, null, null, new RequestCallback(getAbandonedCartsRequest), 12);
    }

    public RequestSetTransformer(AbandonedCartsRepository abandonedCartsRepository, ConnectionSet connectionSet) {
        this.owner = abandonedCartsRepository;
        this.set = connectionSet;
    }
}
