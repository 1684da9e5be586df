/*
 * Gson request body carrying only the product whose combinations are wanted, under the JSON key
 * product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_specific_price_combinations.
 */
public final class GetProductEditSpecificPriceCombinationsRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    public GetProductEditSpecificPriceCombinationsRequest(long productId) {
        this.productId = productId;
    }
}
