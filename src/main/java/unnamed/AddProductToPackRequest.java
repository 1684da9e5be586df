/*
 * Request body for adding a product to a pack: it holds the product, item and attribute ids, a
 * quantity and a shop id, and Gson writes each under the key in its @SerializedName. The shop id
 * goes out as the camel-case key shopId, while the other keys are snake_case. Equality, hashing
 * and the text form all cover the same five fields, so two requests built from the same arguments
 * are equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class AddProductToPackRequest extends ApiModel {

    @SerializedName("product_id")
    private long productId;
    @SerializedName("product_item_id")
    private long productItemId;
    @SerializedName("product_attribute_id")
    private long productAttributeId;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("shopId")
    private long shopId;

    public AddProductToPackRequest(long productId, long productItemId, long productAttributeId, int quantity, long shopId) {
        this.productId = productId;
        this.productItemId = productItemId;
        this.productAttributeId = productAttributeId;
        this.quantity = quantity;
        this.shopId = shopId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddProductToPackRequest)) {
            return false;
        } else {
            AddProductToPackRequest that = (AddProductToPackRequest) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // all five must match for true.
            if (productId != that.productId) {
                return false;
            } else if (productItemId != that.productItemId) {
                return false;
            } else if (productAttributeId != that.productAttributeId) {
                return false;
            } else if (quantity != that.quantity) {
                return false;
            } else {
                return shopId == that.shopId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold: each long is folded with Long.hashCode (upper 32 bits
        // XOR lower 32 bits), and quantity, already an int, is added as is.
        int result = Long.hashCode(productId);
        result = 31 * result + Long.hashCode(productItemId);
        result = 31 * result + Long.hashCode(productAttributeId);
        result = 31 * result + quantity;
        return 31 * result + Long.hashCode(shopId);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.newBuilder("AddProductToPackRequest(productId=");
        sb.append(productId);
        sb.append(", productItemId=");
        sb.append(productItemId);
        sb.append(", productAttributeId=");
        sb.append(productAttributeId);
        sb.append(", quantity=");

        sb.append(quantity);
        sb.append(", shopId=");
        // The helper finishes with shopId and a closing parenthesis, giving text such as
        // AddProductToPackRequest(productId=1, productItemId=2, productAttributeId=3, quantity=4,
        // shopId=5).
        return StringUtils2.appendAndBuild(sb, shopId, ')');
    }
}
