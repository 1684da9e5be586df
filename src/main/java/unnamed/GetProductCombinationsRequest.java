/*
 * Request body for a paged product combinations query. Gson serializes it under the snake_case
 * keys below, and equality is by value over all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetProductCombinationsRequest extends ApiModel {

    @SerializedName("id")
    private long productId;

    @SerializedName("page_index")
    private int pageIndex;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("shop_id")
    private long shopId;

    public GetProductCombinationsRequest(long productId, long shopId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.shopId = shopId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetProductCombinationsRequest)) {
            return false;
        }
        GetProductCombinationsRequest other = (GetProductCombinationsRequest) obj;
        return this.productId == other.productId && this.shopId == other.shopId && this.pageIndex == other.pageIndex && this.pageSize == other.pageSize;
    }

    /**
     * Example: productId 1, shopId 2, pageIndex 0 and pageSize 20 give (2 + 1*31)*31 + 0 = 1023,
     * then 1023*31 + 20 = 31733.
     */
    @Override
    public int hashCode() {
        return ((Long.hashCode(this.shopId) + (Long.hashCode(this.productId) * 31)) * 31 + this.pageIndex) * 31 + this.pageSize;
    }

    /**
     * Produces text such as GetProductCombinationsRequest(productId=1, shopId=2, pageIndex=0,
     * pageSize=20).
     */
    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builder("GetProductCombinationsRequest(productId=");
        sb.append(this.productId);
        sb.append(", shopId=");
        sb.append(this.shopId);
        sb.append(", pageIndex=");
        sb.append(this.pageIndex);
        sb.append(", pageSize=");
        return StringUtils2.appendAndBuild(sb, this.pageSize, ')');
    }
}
