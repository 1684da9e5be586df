/*
 * Maps a request to the store-server call made through the owner's restClientMediator for the held
 * connection set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRequestMapper implements ThrowingFunction {
    public final DataMediators owner;
    public final ConnectionSet connectionSet;

    public ProductRequestMapper(DataMediators mediators, ConnectionSet connectionSet) {
        this.owner = mediators;
        this.connectionSet = connectionSet;
    }

    /**
     * The input must be a DeleteCustomerThreadRequest. The mediators, the set and the request are
     * each null-checked, then passed along with a LoadRequestLambda over the same request, and the
     * call's result is returned unchanged.
     */
    @Override
    public final Object apply(Object responseList) {
        DataMediators mediators = owner;
        ConnectionSet connectionSet = this.connectionSet;
        DeleteCustomerThreadRequest responses = (DeleteCustomerThreadRequest) responseList;
        Intrinsics.checkNotNullParameter(mediators, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(responses, "request");
        return RestCallWithTokenRetry.callStoreServer$default(mediators.restClientMediator, connectionSet, responses, null, null, new LoadRequestLambda(responses), 12);
    }
}
