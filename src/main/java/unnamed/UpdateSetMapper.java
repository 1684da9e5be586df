/*
 * RxJava mapping step that takes a product-pack request and returns the result of a REST call with
 * token retry. The call runs through the owner's restClientMediator for the captured connection
 * set, and the server call itself is a CallStoreServerFunction over the same request.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSetMapper implements Function {
    public final ProductItemStatusUpdater owner;
    public final ConnectionSet updateSet;

    public UpdateSetMapper(ProductItemStatusUpdater productItemStatusUpdater, ConnectionSet categorySet) {
        this.owner = productItemStatusUpdater;
        this.updateSet = categorySet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductItemStatusUpdater productItemStatusUpdater = this.owner;
        ConnectionSet categorySet = this.updateSet;
        GetProductPackRequest updateRequest = (GetProductPackRequest) obj;
        Intrinsics.checkNotNullParameter(productItemStatusUpdater, "this$0");
        Intrinsics.checkNotNullParameter(categorySet, "$set");
        Intrinsics.checkNotNullParameter(updateRequest, "request");
        // The request is passed twice: once to the retry helper and once inside the server
        // function.
        return RestCallWithTokenRetry.callWithTokenRetryDefaults(productItemStatusUpdater.restClientMediator, categorySet, updateRequest, null, null, new CallStoreServerFunction(updateRequest), 12);
    }
}
