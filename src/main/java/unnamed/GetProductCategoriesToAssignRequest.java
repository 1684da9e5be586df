/*
 * Gson request body pairing a product id with a shop id under product_id and shop_id; the
 * constructor takes the product first, then the shop.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_categories_to_assign.
 */
public final class GetProductCategoriesToAssignRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    @SerializedName("shop_id")
    public final long shopId;

    public GetProductCategoriesToAssignRequest(long productId, long shopId) {
        this.productId = productId;
        this.shopId = shopId;
    }
}
