/*
 * Single-argument callback that takes a store API client and has it run a product-attached-files
 * call built from the request captured at construction. It returns whatever callService returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachedFilesServerCall extends Lambda implements Function1 {
    public final GetProductAttachedFilesRequest request;

    public AttachedFilesServerCall(GetProductAttachedFilesRequest connectionRequest) {
        super(1);
        this.request = connectionRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeClient = (StoreApiClient) obj;
        // A null client throws here, before the request is used.
        Intrinsics.checkNotNullParameter(storeClient, "$this$callStoreServer");
        GetProductAttachedFilesRequest connectionRequest = this.request;
        Intrinsics.checkNotNullExpressionValue(connectionRequest, "request");
        Intrinsics.checkNotNullParameter(connectionRequest, "request");
        return storeClient.callService(ProductApi.class, new GetProductAttachedFilesCall(connectionRequest));
    }
}
