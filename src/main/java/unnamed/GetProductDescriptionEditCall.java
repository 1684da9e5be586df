package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the product service for the short descriptions of the product in the request (all shops'
 * languages). Called by ShopRequestFunction through the store client.
 */
public final class GetProductDescriptionEditCall extends Lambda implements Function1 {
    public final ProductDescriptionEditRequest request;

    public GetProductDescriptionEditCall(ProductDescriptionEditRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object service) {
        return ((ProductApi) service).getProductEditShortDescription(request);
    }
}
