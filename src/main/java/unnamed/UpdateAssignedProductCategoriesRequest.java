/*
 * Request body sent to update a product's assigned categories in one shop. Gson uses the annotated
 * names for the JSON keys. Equality, hashing and the string form are built from the product id,
 * the shop id and the category list, in the manner of a Kotlin data class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAssignedProductCategoriesRequest extends ApiModel {
    /**
     * The JSON keys come from these annotations, so renaming the fields does not change the
     * request format.
     */
    @SerializedName("product_id")
    private long productId;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("assigned_categories")
    private List<ProductCategoryAssignment> assignedCategories;

    public UpdateAssignedProductCategoriesRequest(long productId, long shopId, List<ProductCategoryAssignment> list) {
        // A null list is rejected here; an empty list passes through and is sent as it is.
        Intrinsics.checkNotNullParameter(list, "assignedCategories");
        this.productId = productId;
        this.shopId = shopId;
        this.assignedCategories = list;
    }

    /**
     * Two requests are equal only when both ids match and the lists are equal element by element.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAssignedProductCategoriesRequest)) {
            return false;
        }
        UpdateAssignedProductCategoriesRequest that = (UpdateAssignedProductCategoriesRequest) other;

        if (this.productId != that.productId) {
            return false;
        }
        if (this.shopId != that.shopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedCategories, that.assignedCategories)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields in the order productId, shopId, list. Example: productId=1, shopId=2 and an
     * empty list (hash 1) give (1*31+2)*31+1 = 1024.
     */
    public final int hashCode() {
        return this.assignedCategories.hashCode() +
                ((Long.hashCode(this.shopId) +
                        (Long.hashCode(this.productId) * 31)
                ) * 31);
    }

    /**
     * The text form shows each field with its name, so two requests can be compared in logs.
     */
    public final String toString() {
        StringBuilder sb = StringUtils2.newBuilder("UpdateAssignedProductCategoriesRequest(productId=");
        sb.append(this.productId);
        sb.append(", shopId=");
        sb.append(this.shopId);
        sb.append(", assignedCategories=");

        return StringUtils2.appendAndClose(sb, this.assignedCategories, ')');
    }
}
