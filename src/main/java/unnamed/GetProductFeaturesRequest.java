/*
 * Gson request body with a single long, the product id, written under product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_features.
 */
public final class GetProductFeaturesRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    public GetProductFeaturesRequest(long productId) {
        this.productId = productId;
    }
}
