/*
 * Request body naming a shop and a product, serialized by Gson under the shop_id and product_id
 * keys. It behaves as a value: equals, hashCode and toString all use exactly these two ids, so two
 * requests for the same pair compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetProductOptionsRequest extends ApiModel {

    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("product_id")
    private long productId;

    public GetProductOptionsRequest(long s, long p) {
        shopId = s;
        productId = p;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetProductOptionsRequest)) return false;

        GetProductOptionsRequest incoming = (GetProductOptionsRequest) other;

        if (shopId != incoming.shopId) return false;
        if (productId != incoming.productId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ids as 31 * hash(shopId) + hash(productId); for example, shopId 1 and
        // productId 2 give 31 * 1 + 2 = 33.
        int hash = Long.hashCode(shopId);
        hash = hash * 31;
        hash += Long.hashCode(productId);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetProductOptionsRequest(shopId=");
        sb.append(shopId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(')');
        return sb.toString();
    }
}
