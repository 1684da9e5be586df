/*
 * Gson request body for one page of a pack product's items in a shop: the product and shop ids
 * plus the page index and size, under snake_case keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_pack_items: one page of a pack's items.
 */
public final class GetProductPackRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    /**
     * All four are primitives taken as given; the product id comes before the shop id.
     */
    public GetProductPackRequest(long productId, long shopId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.shopId = shopId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
