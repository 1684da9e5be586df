/*
 * Immutable request body that Gson writes with the snake_case keys shop_id and product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:delete_product.
 */
public final class DeleteProductRequest extends ApiModel {
    /**
     * Both ids are primitives, so they are always written and can never be left out as null.
     */
    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("product_id")
    public final long productId;

    public DeleteProductRequest(long shopId, long productId) {
        this.shopId = shopId;
        this.productId = productId;
    }
}
