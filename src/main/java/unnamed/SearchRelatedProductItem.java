/*
 * Holds one related-product row as nine public, mutable fields with read-only getters, and gives
 * it value semantics: equals and hashCode both cover all nine fields, so two rows with the same
 * values are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in SearchRelatedProductDaoImpl (the columns it reads, in order).
 */
public final class SearchRelatedProductItem {
    /**
     * The fields can be reassigned after construction, and any change alters equals and hashCode,
     * so an item must not be changed while it sits in a hash-based set or map.
     */
    public long productId;
    public String productType;
    public String productName;
    public String reference;
    public String imageUrl;
    public int quantity;
    public String formattedPrice;
    public int combinationsCount;
    public boolean isAdding;

    /**
     * Stores every argument unchanged and checks none of them, so any String field may be null.
     */
    public SearchRelatedProductItem(long productId, String productType, String productName, String reference, String imageUrl, int quantity, String formattedPrice, int combinationsCount, boolean isAdding) {
        this.productId = productId;
        this.productType = productType;
        this.productName = productName;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.formattedPrice = formattedPrice;
        this.combinationsCount = combinationsCount;
        this.isAdding = isAdding;
    }

    public final long getProductId() {
        return productId;
    }

    public final String getProductType() {
        return productType;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getReference() {
        return reference;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final int getCombinationsCount() {
        return combinationsCount;
    }

    public final boolean isAdding() {
        return isAdding;
    }

    /**
     * Same instance short-circuits to true; any non-SearchRelatedProductItem, including null,
     * fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchRelatedProductItem)) return false;
        SearchRelatedProductItem that = (SearchRelatedProductItem) other;
        // Primitives compare with ==, while Strings go through Objects.equals, so two null names
        // or two null URLs count as equal. Comparison stops at the first differing field.
        return productId == that.productId
                && Objects.equals(productType, that.productType)
                && Objects.equals(productName, that.productName)
                && Objects.equals(reference, that.reference)
                && Objects.equals(imageUrl, that.imageUrl)
                && quantity == that.quantity
                && Objects.equals(formattedPrice, that.formattedPrice)
                && combinationsCount == that.combinationsCount
                && isAdding == that.isAdding;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal items always hash alike;
        // Objects.hash boxes the primitives into its varargs array.
        return Objects.hash(productId, productType, productName, reference, imageUrl, quantity, formattedPrice, combinationsCount, isAdding);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a null String prints as null, for example
        // productName=null.
        return "SearchRelatedProductItem(" + "productId=" + productId + ", " + "productType=" + productType + ", " + "productName=" + productName + ", " + "reference=" + reference + ", " + "imageUrl=" + imageUrl + ", " + "quantity=" + quantity + ", " + "formattedPrice=" + formattedPrice + ", " + "combinationsCount=" + combinationsCount + ", " + "isAdding=" + isAdding + ")";
    }
}
