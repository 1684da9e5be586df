/*
 * Mutable value holder for one product combination shown in a list: id, name, price text,
 * quantity, optional image URL and a deleting flag. equals, hashCode and toString all cover these
 * six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCombinationInList {

    public long combinationId;

    /**
     * This flag is part of equality, so toggling it makes the item compare unequal to its earlier
     * state.
     */
    public boolean isDeleting;

    public String finalPrice;
    /**
     * Only the image URL may be null, because name and finalPrice are checked for null at
     * construction.
     */
    public String imageUrl;
    public String name;
    public int quantity;

    public ProductCombinationInList(long combinationId, String name, String finalPrice, int quantity, String imageUrl, boolean isDeleting) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(finalPrice, "finalPrice");
        this.combinationId = combinationId;
        this.name = name;
        this.finalPrice = finalPrice;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.isDeleting = isDeleting;
    }

    /**
     * Compares every field, and imageUrl is compared null-safely.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCombinationInList)) {
            return false;
        }
        ProductCombinationInList productCombinationInList = (ProductCombinationInList) obj;
        if (this.combinationId != productCombinationInList.combinationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productCombinationInList.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, productCombinationInList.finalPrice)) {
            return false;
        }
        if (this.quantity != productCombinationInList.quantity) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, productCombinationInList.imageUrl) && this.isDeleting == productCombinationInList.isDeleting;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in constructor order. A null imageUrl counts as
        // 0, and a true isDeleting adds 1.
        int hashCode = ((((((((Long.hashCode(this.combinationId) * 31) + this.name.hashCode()) * 31) + this.finalPrice.hashCode()) * 31) + this.quantity) * 31) + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        return hashCode + (this.isDeleting ? 1 : 0);
    }

    @Override
    public String toString() {
        long combinationId = this.combinationId;
        String name = this.name;
        String finalPrice = this.finalPrice;
        int quantity = this.quantity;
        String imageUrl = this.imageUrl;
        boolean isDeleting = this.isDeleting;
        return "ProductCombinationInList(combinationId=" + combinationId + ", name=" + name + ", finalPrice=" + finalPrice + ", quantity=" + quantity + ", imageUrl=" + imageUrl + ", isDeleting=" + isDeleting + ")";
    }
}
