package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Run with a StoreApiClient as receiver: asks the store for the product's attached files with the
 * request captured at construction.
 */
public final class StoreServerCall4 extends Lambda implements Function1 {
    public final GetProductAttachedFilesRequest request;

    public StoreServerCall4(GetProductAttachedFilesRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        return storeApiClient.getProductEditAttachedFiles(this.request);
    }
}
