package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The call of save_product_customization_field on the store client, for the request fixed at construction. */
public final class CustomizationFieldResponseMapper extends Lambda implements Function1 {
    public final SaveProductCustomizationFieldRequest request;

    public CustomizationFieldResponseMapper(SaveProductCustomizationFieldRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object p1) {
        StoreApiClient client = (StoreApiClient) p1;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.saveProductCustomizationField(request);
    }
}
