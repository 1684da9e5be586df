/*
 * Gson request body for one page of a product's specific prices: the product id, page index and
 * page size, each stored as given and written under its snake_case key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_specific_prices: one page.
 */
public final class GetProductSpecificPricesRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    public GetProductSpecificPricesRequest(long productId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
