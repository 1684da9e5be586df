/*
 * Request model for a product search tied to one product: the product id, a shop id, the phrase
 * and the page index and size, each serialized under its SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:search_products_to_add_in_pack.
 */
public final class SearchProductsToAddInPackRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    /**
     * This is a primitive, so a missing shop can't be null; SearchProductsToAddInPackCallable
     * sends -1 for a null shop id.
     */
    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("search_phrase")
    public final String searchPhrase;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    public SearchProductsToAddInPackRequest(long productId, long shopId, String searchPhrase, int pageIndex, int pageSize) {
        // A null phrase throws here. An empty phrase is accepted.
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        this.productId = productId;
        this.shopId = shopId;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
