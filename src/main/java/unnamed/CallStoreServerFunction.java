/*
 * Kotlin function object that takes a StoreApiClient and sends a product pack request built from
 * the captured GetProductPackRequest. It goes through the client's execute call for ProductApi and
 * returns whatever that call yields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStoreServerFunction extends Lambda implements Function1 {
    public final GetProductPackRequest request;

    public CallStoreServerFunction(GetProductPackRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient client = (StoreApiClient) obj;
        // Throws if invoked with a null client or if the captured request is null.
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        GetProductPackRequest query = this.request;
        Intrinsics.checkNotNullExpressionValue(query, "request");
        Intrinsics.checkNotNullParameter(query, "request");
        return client.execute(ProductApi.class, new StoreApiClient.GetProductPackCall(query));
    }
}
