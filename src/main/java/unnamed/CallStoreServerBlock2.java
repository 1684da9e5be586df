/*
 * Wraps a captured product request in a one-argument function. Given a store API client, the
 * function calls the product service with a call object built from that request and returns the
 * client's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallStoreServerBlock2 extends Lambda implements Function1 {
    public final ProductRequest request;

    public CallStoreServerBlock2(ProductRequest productRequest) {
        super(1);
        this.request = productRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        ProductRequest productRequest = this.request;
        return storeApiClient.callService(ProductApi.class, new ProductRequestCall(productRequest));
    }
}
