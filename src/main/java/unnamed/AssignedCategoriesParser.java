package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Block passed to the token-retrying store call by ConnectionSetRequestMapper: asks the store for
 * the categories assigned to one product in one shop (the captured request).
 */
public final class AssignedCategoriesParser extends Lambda implements Function1 {
    public final GetAssignedProductCategoriesRequest request;

    public AssignedCategoriesParser(GetAssignedProductCategoriesRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object receiver) {
        StoreApiClient client = (StoreApiClient) receiver;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.getProductEditAssignedCategories(request);
    }
}
