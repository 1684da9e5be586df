package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the store for the full descriptions of the product in the request. Called by
 * ProductsRequestFunction as the store call of the description load.
 */
public final class ProductDescriptionEditCall extends Lambda implements Function1 {
    public final ProductDescriptionEditRequest request;

    public ProductDescriptionEditCall(ProductDescriptionEditRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object client) {
        return ((StoreApiClient) client).getProductEditDescription(request);
    }
}
