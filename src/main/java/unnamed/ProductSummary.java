/*
 * Carries one read-only product row for the products list: id, name, online flag, quantity,
 * reference, EAN-13, retail price without tax as preformatted text, product type, combinations
 * count and cover image URL. All ten fields are final and set once in the constructor. equals,
 * hashCode and toString each walk the same ten fields in constructor order. Only getId and
 * getImageUrl wrap fields in getters; other code reads the public fields directly.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.productType.ProductType;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the products list, as ProductDao.queryProducts reads it (productId, productName,
 * status, quantity, reference, ean13, formattedRetailPriceWithoutTax, productType,
 * combinationsCount, imageUrl). status is the product's online flag. Rows compare by all fields,
 * so the list rebinds a row whenever any of them changes.
 */
public final class ProductSummary {
    public final long id;
    public final String name;
    public final boolean isOnline;
    public final int quantity;
    public final String reference;
    public final String ean13;
    public final String retailPriceWithoutTax;
    public final ProductType productType;
    public final int combinationsCount;
    public final String coverImageUrl;

    public ProductSummary(long id, String name, boolean isOnline, int quantity, String reference, String ean13,
            String retailPriceWithoutTax, ProductType productType, int combinationsCount, String coverImageUrl) {
        this.id = id;
        this.name = name;
        this.isOnline = isOnline;
        this.quantity = quantity;
        this.reference = reference;
        this.ean13 = ean13;
        this.retailPriceWithoutTax = retailPriceWithoutTax;
        this.productType = productType;
        this.combinationsCount = combinationsCount;
        this.coverImageUrl = coverImageUrl;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * The cover image URL; null when the product has no cover.
     */
    public final String getImageUrl() {
        // The image is exposed under the name getImageUrl, while toString prints the field as
        // coverImageUrl.
        return this.coverImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductSummary)) {
            return false;
        }
        ProductSummary that = (ProductSummary) other;
        // The primitives and productType are compared with ==; the strings go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && this.isOnline == that.isOnline
                && this.quantity == that.quantity && Intrinsics.areEqual(this.reference, that.reference)
                && Intrinsics.areEqual(this.ean13, that.ean13)
                && Intrinsics.areEqual(this.retailPriceWithoutTax, that.retailPriceWithoutTax)
                && this.productType == that.productType && this.combinationsCount == that.combinationsCount
                && Intrinsics.areEqual(this.coverImageUrl, that.coverImageUrl);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, id 1 with a null name and an online flag gives 1, then 1*31+0 = 31, then
        // 31*31+1 = 962.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        // The flag adds 1 or 0, not the 1231 and 1237 that Boolean.hashCode would give.
        result = result * 31 + (this.isOnline ? 1 : 0);
        result = result * 31 + this.quantity;
        result = result * 31 + (this.reference != null ? this.reference.hashCode() : 0);
        result = result * 31 + (this.ean13 != null ? this.ean13.hashCode() : 0);
        result = result * 31 + (this.retailPriceWithoutTax != null ? this.retailPriceWithoutTax.hashCode() : 0);
        result = result * 31 + (this.productType != null ? this.productType.hashCode() : 0);
        result = result * 31 + this.combinationsCount;
        result = result * 31 + (this.coverImageUrl != null ? this.coverImageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the price prints as the stored text, without
        // reformatting.
        return "ProductSummary(id=" + this.id + ", name=" + this.name + ", isOnline=" + this.isOnline + ", quantity="
                + this.quantity + ", reference=" + this.reference + ", ean13=" + this.ean13 + ", retailPriceWithoutTax="
                + this.retailPriceWithoutTax + ", productType=" + this.productType + ", combinationsCount="
                + this.combinationsCount + ", coverImageUrl=" + this.coverImageUrl + ")";
    }
}
