/*
 * Immutable request body naming one product of one shop to copy; Gson writes both ids under the
 * snake_case keys shown.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:duplicate_product.
 */
public final class DuplicateProductRequest extends ApiModel {
    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("product_id")
    public final long productId;

    public DuplicateProductRequest(long shopId, long productId) {
        this.shopId = shopId;
        this.productId = productId;
    }
}
