/*
 * Gson request body whose single field, the product id, goes into the JSON under product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_quantity_settings.
 */
public final class GetProductQuantitySettingsRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    public GetProductQuantitySettingsRequest(long productId) {
        this.productId = productId;
    }
}
