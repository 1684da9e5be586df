/*
 * Holds the nine values of one product row with getters, plus value equality, hashing and a
 * readable string over all nine. The fields are public and mutable, so callers can read or change
 * them directly as well as through the getters.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.productType.ProductType;
import java.util.Objects;

/**
 * One row of a query in RelatedProductDaoImpl (the columns it reads, in order).
 */
public final class ProductItem {
    public long productItemId;
    public String name;
    public int quantity;
    public String imageUrl;
    public String reference;
    public String formattedRetailPriceWithoutTax;
    public ProductType productType;
    public int combinationsCount;
    /**
     * Part of equality like every other field, so two rows that differ only in this flag are not
     * equal.
     */
    public boolean isDeleting;

    /**
     * Stores the nine values as given with no checks, so name, imageUrl, reference, the price text
     * and productType may all be null.
     */
    public ProductItem(long productItemId, String name, int quantity, String imageUrl, String reference, String formattedRetailPriceWithoutTax, ProductType productType, int combinationsCount, boolean isDeleting) {
        this.productItemId = productItemId;
        this.name = name;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.reference = reference;
        this.formattedRetailPriceWithoutTax = formattedRetailPriceWithoutTax;
        this.productType = productType;
        this.combinationsCount = combinationsCount;
        this.isDeleting = isDeleting;
    }

    /**
     * The getters return the same public fields that callers can also set directly.
     */
    public final long getProductItemId() {
        return productItemId;
    }

    public final String getName() {
        return name;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getReference() {
        return reference;
    }

    public final String getFormattedRetailPriceWithoutTax() {
        return formattedRetailPriceWithoutTax;
    }

    public final ProductType getProductType() {
        return productType;
    }

    public final int getCombinationsCount() {
        return combinationsCount;
    }

    public final boolean isDeleting() {
        return isDeleting;
    }

    /**
     * Compares all nine fields, using Objects.equals for the reference fields so that two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductItem)) return false;
        ProductItem that = (ProductItem) other;
        return productItemId == that.productItemId
                && Objects.equals(name, that.name)
                && quantity == that.quantity
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(reference, that.reference)
                && Objects.equals(formattedRetailPriceWithoutTax, that.formattedRetailPriceWithoutTax)
                && Objects.equals(productType, that.productType)
                && combinationsCount == that.combinationsCount
                && isDeleting == that.isDeleting;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal items hash alike. Because the
        // fields can be changed after the item is used as a key in a hash set or map, such a
        // change alters its hash.
        return Objects.hash(productItemId, name, quantity, imageUrl, reference, formattedRetailPriceWithoutTax, productType, combinationsCount, isDeleting);
    }

    @Override
    public String toString() {
        // Lists every field by name, and a null field prints as null.
        return "ProductItem(" + "productItemId=" + productItemId + ", " + "name=" + name + ", " + "quantity=" + quantity + ", " + "imageUrl=" + imageUrl + ", " + "reference=" + reference + ", " + "formattedRetailPriceWithoutTax=" + formattedRetailPriceWithoutTax + ", " + "productType=" + productType + ", " + "combinationsCount=" + combinationsCount + ", " + "isDeleting=" + isDeleting + ")";
    }
}
