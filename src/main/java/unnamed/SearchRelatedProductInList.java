/*
 * Serializable value for a product in a related-product search list. It pairs fixed product
 * details with mutable list state: quantity, formatted price, combinations count and an adding
 * flag. equals, hashCode and toString all cover all nine fields, so two entries are equal only
 * when every detail and every piece of state match.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRelatedProductInList implements Serializable {
    public final long productId;
    public final String productType;
    public final String productName;
    public final String reference;
    public final String imageUrl;
    /**
     * This field and the three after it are mutable and take part in equals and hashCode. Changing
     * one while the object sits in a HashSet, or serves as a HashMap key, leaves it filed under
     * its old hash.
     */
    public int quantity;
    public String formattedRetailPriceWithoutTax;
    public int combinationsCount;
    public boolean isAdding;

    public SearchRelatedProductInList(
            long productId,
            String productType,
            String productName,
            String reference,
            String imageUrl,
            int quantity,
            String formattedRetailPriceWithoutTax,
            int combinationsCount,
            boolean isAdding) {
        // Every string argument must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(formattedRetailPriceWithoutTax, "formattedRetailPriceWithoutTax");
        this.productId = productId;
        this.productType = productType;
        this.productName = productName;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.formattedRetailPriceWithoutTax = formattedRetailPriceWithoutTax;
        this.combinationsCount = combinationsCount;
        this.isAdding = isAdding;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise fields are compared in declaration
        // order and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof SearchRelatedProductInList)) {
                return false;
            } else {
                SearchRelatedProductInList product = (SearchRelatedProductInList) other;
                if (this.productId != product.productId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productType, product.productType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productName, product.productName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reference, product.reference)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imageUrl, product.imageUrl)) {
                    return false;
                } else if (this.quantity != product.quantity) {
                    return false;
                } else if (!Intrinsics.areEqual(
                        this.formattedRetailPriceWithoutTax,
                        product.formattedRetailPriceWithoutTax
                )) {
                    return false;
                } else if (this.combinationsCount != product.combinationsCount) {
                    return false;
                } else {
                    return this.isAdding == product.isAdding;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves of the id together, so id 5 hashes to 5.
        int hash = Long.hashCode(this.productId);
        int combined = hash * 31 + this.productType.hashCode();
        hash = combined * 31 + this.productName.hashCode();
        hash = hash * 31 + this.reference.hashCode();
        hash = hash * 31 + this.imageUrl.hashCode();
        // Each field is folded in with a multiply-by-31 step; this line does two such steps,
        // quantity and then the price string.
        hash = (hash * 31 + this.quantity) * 31 + this.formattedRetailPriceWithoutTax.hashCode();
        hash = (hash * 31 + this.combinationsCount) * 31;
        // The flag adds 1 or 0 after the final multiply, so two entries that differ only in
        // isAdding have hashes exactly 1 apart.
        return hash + (this.isAdding ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The output starts with the label SearchRelatedProductsInList and then lists each field
        // as name=value.
        builder.append("SearchRelatedProductsInList(productId=");
        builder.append(this.productId);
        builder.append(", productType=");
        builder.append(this.productType);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", reference=");
        builder.append(this.reference);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", formattedRetailPriceWithoutTax=");
        builder.append(this.formattedRetailPriceWithoutTax);
        builder.append(", combinationsCount=");
        builder.append(this.combinationsCount);
        builder.append(", isAdding=");
        builder.append(this.isAdding);
        builder.append(')');
        return builder.toString();
    }
}
