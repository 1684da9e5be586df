/*
 * Wraps a combinations request as a function run on a StoreApiClient. Invoking it calls the client
 * with ProductApi.class and a CombinationsCall built from the stored request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStoreServerLambda extends Lambda implements Function1 {
    public final GetProductCombinationsRequest request;

    public CallStoreServerLambda(GetProductCombinationsRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        // Kotlin null checks fail fast on a null receiver client or a null stored request, before
        // any call is made.
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        GetProductCombinationsRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.call(ProductApi.class, new StoreApiClient.CombinationsCall(request));
    }
}
