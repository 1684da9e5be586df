/*
 * Request body that holds a product id and a related product id, serialized by Gson as product_id
 * and related_product_id. Equality, hashing and toString all cover both values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteRelatedProductRequest extends ApiModel {

    @SerializedName("product_id")
    private long productId;

    /**
     * The Java field name differs from its JSON key. Gson uses the annotation, so renaming the
     * field leaves the wire format unchanged.
     */
    @SerializedName("related_product_id")
    private long productItemId;

    public DeleteRelatedProductRequest(long j, long j2) {
        this.productId = j;
        this.productItemId = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteRelatedProductRequest)) {
            return false;
        }
        DeleteRelatedProductRequest deleteRelatedProductRequest = (DeleteRelatedProductRequest) obj;
        return this.productId == deleteRelatedProductRequest.productId && this.productItemId == deleteRelatedProductRequest.productItemId;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: the hash of productId times 31, plus the hash of
        // productItemId.
        return Long.hashCode(this.productItemId) + (Long.hashCode(this.productId) * 31);
    }

    @Override
    public String toString() {
        return "DeleteRelatedProductRequest(productId=" + this.productId + ", productItemId=" + this.productItemId + ')';
    }
}
