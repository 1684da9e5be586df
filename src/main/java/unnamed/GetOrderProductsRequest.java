/*
 * Gson request body for one page of an order's products: the order id under id, with page_index
 * and page_size, each stored as the constructor receives it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_order_products: one page of an order's products.
 */
public final class GetOrderProductsRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    public GetOrderProductsRequest(long id, int pageIndex, int pageSize) {
        this.id = id;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
