package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One category assigned to a product, as UpdateAssignedProductCategoriesRequest sends it under
 * "assigned_categories": the category and whether it is the product's main category.
 */
public final class ProductCategoryAssignment {
    @SerializedName("category_id")
    public final long categoryId;
    @SerializedName("is_main")
    public final boolean isMain;

    public ProductCategoryAssignment(long categoryId, boolean isMain) {
        this.categoryId = categoryId;
        this.isMain = isMain;
    }
}
