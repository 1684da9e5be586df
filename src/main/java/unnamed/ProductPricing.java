/*
 * Carries the product id and its edited pricing settings as one JSON request body, which Gson
 * writes under the two annotated keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:save_product_pricing_settings: the product and its edited pricing settings.
 */
public final class ProductPricing extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    @SerializedName("data")
    public final ProductPricingSettingsDto data;

    public ProductPricing(long productId, ProductPricingSettingsDto data) {
        // A null settings object is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(data, "data");
        this.productId = productId;
        this.data = data;
    }
}
