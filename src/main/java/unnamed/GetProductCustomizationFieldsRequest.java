/*
 * Request model that Gson serializes with the keys shop_id and product_id. Equality, hashing and
 * toString are all defined over these two ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetProductCustomizationFieldsRequest extends ApiModel {
    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("product_id")
    private long productId;

    public GetProductCustomizationFieldsRequest(long shopId, long productId) {
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if(!(other instanceof GetProductCustomizationFieldsRequest)) {
            return false;
        }

        GetProductCustomizationFieldsRequest request = (GetProductCustomizationFieldsRequest) other;
        if(this.shopId != request.shopId) {
            return false;
        }

        return this.productId == request.productId;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(shopId) + hash(productId). For example, shopId 1 and productId 2
        // give 31 * 1 + 2 = 33.
        int hash = Long.hashCode(this.shopId);
        return hash * 31 + Long.hashCode(this.productId);
    }

    @Override
    public String toString() {
        // The builder starts with the class name and shopId, and the helper receives productId and
        // the closing ')' to finish the text.
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("GetProductCustomizationFieldsRequest(shopId=").append(this.shopId).append(", productId="), this.productId, ')');
    }
}
