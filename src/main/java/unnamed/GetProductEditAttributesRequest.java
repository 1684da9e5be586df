/*
 * Gson request body with one field, the product id, serialized as a number under product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_attributes.
 */
public final class GetProductEditAttributesRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    public GetProductEditAttributesRequest(long productId) {
        this.productId = productId;
    }
}
