/*
 * Request body that names one product combination and its shop for deletion. Gson serializes it
 * under the keys id and shop_id, and equality and hashing use both ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteProductCombinationRequest extends ApiModel {
    @SerializedName("id")
    private long combinationId;
    @SerializedName("shop_id")
    private long shopId;

    public DeleteProductCombinationRequest(final long combinationId, final long shopId) {
        this.combinationId = combinationId;
        this.shopId = shopId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the type and both ids must match.
        if (this != other) {
            if (!(other instanceof DeleteProductCombinationRequest)) {
                return false;
            }

            final DeleteProductCombinationRequest request = (DeleteProductCombinationRequest) other;
            if (this.combinationId != request.combinationId) {
                return false;
            }

            if (this.shopId != request.shopId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31*h(combinationId) + h(shopId). For example, ids 2 and 5 give 31*2 + 5 = 67,
        // so equal requests hash alike.
        return Long.hashCode(this.combinationId) * 31 + Long.hashCode(this.shopId);
    }

    @Override
    public String toString() {
        final StringBuilder builder = StringUtils2.builderOf("DeleteProductCombinationRequest(combinationId=")
                .append(this.combinationId)
                .append(", shopId=");

        return StringUtils2.withLast(builder, shopId, ')');
    }
}
