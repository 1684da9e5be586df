/*
 * Gson request body for one page of products in an abandoned cart, serialized as id, page_index
 * and page_size. Equality, hash and string form all use these three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetAbandonedCartProductsRequest extends ApiModel {

    /**
     * No range check is made, so zero or negative page values are sent as given.
     */
    public GetAbandonedCartProductsRequest(long cartId, int pageIndex, int pageSize) {

        this.cartId = cartId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    @SerializedName("id")
    private long cartId;

    @SerializedName("page_index")
    private int pageIndex;

    @SerializedName("page_size")
    private int pageSize;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAbandonedCartProductsRequest)) {
            return false;
        } else {
            GetAbandonedCartProductsRequest request = (GetAbandonedCartProductsRequest) other;
            if (this.cartId != request.cartId) {
                return false;
            } else if (this.pageIndex != request.pageIndex) {
                return false;
            } else {
                return this.pageSize == request.pageSize;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier hash: cartId 1, pageIndex 0 and pageSize 20 give (1*31+0)*31+20
        // = 981.
        return ((Long.hashCode(this.cartId) * 31 + this.pageIndex) * 31 + this.pageSize);
    }

    @Override
    public String toString() {
        return new StringBuilder("GetAbandonedCartProductsRequest(cartId=").append(this.cartId).append(", pageIndex=").append(this.pageIndex).append(", pageSize=").append(this.pageSize).append(')').toString();
    }
}
