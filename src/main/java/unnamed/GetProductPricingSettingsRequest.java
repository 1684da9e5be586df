/*
 * Gson request body holding just the product id, serialized as a number under product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_pricing_settings.
 */
public final class GetProductPricingSettingsRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    public GetProductPricingSettingsRequest(long productId) {
        this.productId = productId;
    }
}
