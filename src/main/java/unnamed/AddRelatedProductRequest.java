/*
 * Value object pairing a product id with a related product id, serialized by Gson as product_id
 * and related_product_id, with equality and hashing over both ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AddRelatedProductRequest extends ApiModel {

    public AddRelatedProductRequest(long j, long j2) {
        this.productId = j;
        this.relatedProductId = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddRelatedProductRequest)) {
            return false;
        }
        AddRelatedProductRequest addRelatedProductRequest = (AddRelatedProductRequest) obj;

        if (this.productId != addRelatedProductRequest.productId) {
            return false;
        }
        return this.relatedProductId == addRelatedProductRequest.relatedProductId;
    }

    @Override
    public int hashCode() {
        // Combines both ids with the usual factor of 31. For example, productId 1 and
        // relatedProductId 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.relatedProductId) + (Long.hashCode(this.productId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddRelatedProductRequest(productId=");
        sb.append(this.productId);
        // The related id is printed under the label productItemId, so log output shows that name
        // rather than the field name.
        sb.append(", productItemId=");
        sb.append(this.relatedProductId);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("product_id")
    private long productId;

    @SerializedName("related_product_id")
    private long relatedProductId;
}
