package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Block passed to callStoreServer for the products list: sends the captured cf:get_products
 * request with the given client.
 */
public final class StoreCallback extends Lambda implements Function1 {
    public final StoreRequest request;

    public StoreCallback(StoreRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object value) {
        StoreApiClient client = (StoreApiClient) value;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.getProducts(this.request);
    }
}
