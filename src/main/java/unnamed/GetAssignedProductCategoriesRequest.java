/*
 * Gson request body with a shop id and a product id, serialized under the keys shop_id and
 * product_id. It has value equality and a hash over both ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetAssignedProductCategoriesRequest extends ApiModel {
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("product_id")
    private long productId;

    public GetAssignedProductCategoriesRequest(long shopId, long productId) {
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAssignedProductCategoriesRequest)) {
            return false;
        }
        GetAssignedProductCategoriesRequest getAssignedProductCategoriesRequest = (GetAssignedProductCategoriesRequest) obj;
        // Both ids must match, so the same product in another shop is a different request.
        if (this.shopId != getAssignedProductCategoriesRequest.shopId) {
            return false;
        }
        if (this.productId != getAssignedProductCategoriesRequest.productId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Long.hashCode gives v for small non-negative values, so shopId 1 and productId 2 give 1
        // * 31 + 2 = 33.
        int i = Long.hashCode(this.shopId) * 31;
        return Long.hashCode(this.productId) + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // The closing parenthesis is passed to appendLast together with productId to finish the
        // text.
        StringBuilder builder = StringUtils2.newBuilder("GetAssignedProductCategoriesRequest(shopId=");
        builder.append(this.shopId);
        builder.append(", productId=");
        return StringUtils2.appendLast(builder, this.productId, ')');
    }
}
