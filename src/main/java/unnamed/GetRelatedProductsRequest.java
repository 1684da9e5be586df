/*
 * Value object that holds a product id and a paging window for a related-products request. Gson
 * serialises it under the id, page_index and page_size keys, and equality, hashing and the text
 * form use all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetRelatedProductsRequest extends ApiModel {
    @SerializedName("id")
    private long productId;
    @SerializedName("page_index")
    private int pageIndex;
    @SerializedName("page_size")
    private int pageSize;

    public GetRelatedProductsRequest(long productId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRelatedProductsRequest)) {
            return false;
        }
        GetRelatedProductsRequest getRelatedProductsRequest = (GetRelatedProductsRequest) obj;
        if (this.productId != getRelatedProductsRequest.productId) {
            return false;
        }
        if (this.pageIndex != getRelatedProductsRequest.pageIndex) {
            return false;
        }
        if (this.pageSize != getRelatedProductsRequest.pageSize) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: productId 5, pageIndex 1 and pageSize 20 give (5*31+1)*31+20 = 4856. Equal
        // requests always hash the same because both methods use the same three fields.
        return (Long.hashCode(this.productId) * 31 + this.pageIndex) * 31 + this.pageSize;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GetRelatedProductsRequest(productId=");
        builder.append(this.productId);
        builder.append(", pageIndex=");
        builder.append(this.pageIndex);
        builder.append(", pageSize=");
        // Produces, for example, GetRelatedProductsRequest(productId=5, pageIndex=1, pageSize=20).
        return builder.append(this.pageSize).append(')').toString();
    }
}
