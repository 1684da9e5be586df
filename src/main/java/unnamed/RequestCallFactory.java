package unnamed;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * SaveProductCallFunction's store call: save_product with the edited product (the connection token put in by
 * RestCallWithTokenRetry).
 */
public final class RequestCallFactory implements Function1<StoreApiClient, Single<?>> {
    public final SaveProductRequest request;

    public RequestCallFactory(SaveProductRequest request) {
        this.request = request;
    }

    @Override
    public Single<?> invoke(StoreApiClient client) {
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.saveProduct(request);
    }
}
