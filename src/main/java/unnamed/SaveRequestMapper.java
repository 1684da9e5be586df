/*
 * Function that turns a DeleteProductFromPackRequest into a REST call through the updater's
 * mediator for the captured connection set, using the token-retry helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRequestMapper implements ThrowingFunction {
    public final ProductItemStatusUpdater updater;
    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        ProductItemStatusUpdater updater = this.updater;
        ConnectionSet set = this.set;
        DeleteProductFromPackRequest request = (DeleteProductFromPackRequest) obj;
        Intrinsics.checkNotNullParameter(updater, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // A SaveRequestLambda built from the same request is passed alongside the request itself.
        return RestCallWithTokenRetry.callWithTokenRetryDefaults(updater.restClientMediator, set, request, null, null, new SaveRequestLambda(request), 12);
    }

    public SaveRequestMapper(ProductItemStatusUpdater updater, ConnectionSet set) {
        this.updater = updater;
        this.set = set;
    }
}
