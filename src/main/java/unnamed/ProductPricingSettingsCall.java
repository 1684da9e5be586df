/*
 * Kotlin callback, run with a StoreApiClient as receiver, that sends the stored pricing settings
 * request through the ProductApi service and returns the result of that call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductPricingSettingsCall extends Lambda implements Function1 {
    public final GetProductPricingSettingsRequest request;

    public ProductPricingSettingsCall(GetProductPricingSettingsRequest pricingSettingsRequest) {
        super(1);
        this.request = pricingSettingsRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        GetProductPricingSettingsRequest request = this.request;
        // The request is null-checked only when the callback runs, not when the callback is
        // constructed.
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.callService(ProductApi.class, new StoreApiClient.GetProductPricingSettingsCall(request));
    }
}
