/*
 * A request model that Gson serializes with the keys shop_id and id. Equality covers both ids, so
 * requests with equal ids compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Get product description on Edit request
 */
public final class ProductDescriptionEditRequest extends ApiModel {
    /** Shop id. */
    @SerializedName("shop_id")
    private long shopId;
    /** Product id. */
    @SerializedName("id")
    private long productId;

    public ProductDescriptionEditRequest(long shopId, long productId) {
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductDescriptionEditRequest)) {
            return false;
        }
        ProductDescriptionEditRequest other = (ProductDescriptionEditRequest) o;
        if (shopId != other.shopId) {
            return false;
        }
        return productId == other.productId;
    }

    @Override
    public int hashCode() {
        // The result is 31*hash(shopId)+hash(productId). Example: shopId 1 and productId 2 give
        // 31+2=33.
        int result = Long.hashCode(shopId) * 31;
        return Long.hashCode(productId) + result;
    }

    @Override
    public String toString() {
        // Builds the prefix and shopId here, then passes productId and ')' to appendAndBuild to
        // finish the string.
        return StringBuilders.appendAndBuild(StringBuilders.newBuilder("GetProductDescriptionEditRequest(shopId=")
                .append(shopId).append(", productId="), productId, ')');
    }
}
