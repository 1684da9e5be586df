/*
 * Request body for removing a product from a pack, naming the product, item and attribute by id.
 * Gson writes the fields under their snake_case names, and equality, hashing and the text form all
 * cover all three ids.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteProductFromPackRequest extends ApiModel {

   @SerializedName("product_id")
   private long productId;

   @SerializedName("product_item_id")
   private long productItemId;

   @SerializedName("product_attribute_id")
   private long productAttributeId;

   public DeleteProductFromPackRequest(long productId, long productItemId, long productAttributeId) {
      this.productId = productId;
      this.productItemId = productItemId;
      this.productAttributeId = productAttributeId;
   }

   @Override
   public boolean equals(Object o) {
      DeleteProductFromPackRequest request = this;
      if (request == o) {
         return true;
      }
      if (!(o instanceof DeleteProductFromPackRequest)) {
         return false;
      }
      DeleteProductFromPackRequest other = (DeleteProductFromPackRequest) o;
      // Two requests are equal only when all three ids match.
      if (request.productId != other.productId || request.productItemId != other.productItemId || request.productAttributeId != other.productAttributeId) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Multiply-by-31 chain in field order; for ids 1, 2 and 3 it gives (1*31 + 2)*31 + 3 = 1026,
      // since Long.hashCode of a small non-negative long is the value itself.
      return Long.hashCode(this.productAttributeId) + ((Long.hashCode(this.productItemId) + (Long.hashCode(this.productId) * 31)) * 31);
   }

   @Override
   public String toString() {
      return "DeleteProductFromPackRequest(productId=" + this.productId + ", productItemId=" + this.productItemId + ", productAttributeId=" + this.productAttributeId + ')';
   }
}
