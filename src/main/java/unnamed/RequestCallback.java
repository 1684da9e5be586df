package unnamed;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The store call of a request, picked by the request's type (the repositories pass it to
 * RestCallWithTokenRetry, which puts the connection token into the request first): get_groups,
 * duplicate_product, get_abandoned_carts, delete_related_product.
 */
public final class RequestCallback implements Function1<StoreApiClient, Single<?>> {
    public final Object request;

    public RequestCallback(Object request) {
        this.request = request;
    }

    @Override
    public Single<?> invoke(StoreApiClient client) {
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        if (request instanceof GetGroupsRequest) {
            return client.getGroups((GetGroupsRequest) request);
        }
        if (request instanceof DuplicateProductRequest) {
            return client.duplicateProduct((DuplicateProductRequest) request);
        }
        if (request instanceof GetAbandonedCartsRequest) {
            return client.getAbandonedCarts((GetAbandonedCartsRequest) request);
        }
        if (request instanceof DeleteRelatedProductRequest) {
            return client.deleteRelatedProduct((DeleteRelatedProductRequest) request);
        }
        throw new IllegalArgumentException("No store call for " + request);
    }
}
