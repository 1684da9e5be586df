/*
 * A one-argument function that, given a StoreApiClient, returns the save-pricing-settings call for
 * the ProductPricing captured at construction.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductPricingSettingsResponse;

/** The store call of the pricing save (SavePricingSettingsFunction): save_product_pricing_settings with the request. */
public final class PricingResponseMapper extends Lambda<Single<Response<SaveProductPricingSettingsResponse>>>
        implements Function1<StoreApiClient, Single<Response<SaveProductPricingSettingsResponse>>> {
    public final ProductPricing request;

    public PricingResponseMapper(ProductPricing request) {
        super(1);
        this.request = request;
    }

    @Override
    public Single<Response<SaveProductPricingSettingsResponse>> invoke(StoreApiClient client) {
        // Each invocation asks the client for a new Single with the same request, so the function
        // can be invoked again, with this or another client.
        return client.saveProductPricingSettings(request);
    }
}
