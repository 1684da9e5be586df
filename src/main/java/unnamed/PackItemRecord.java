/*
 * Holds one pack item row as seven public, mutable fields set together by the constructor and read
 * through getters. Equality, hash and text all cover every field, so two records match only when
 * all seven values are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in PackItemDaoImpl (the columns it reads, in order).
 */
public final class PackItemRecord {
    /**
     * This id and the attribute id below are the pair that names the product and its attribute
     * within the pack.
     */
    public long productItemId;
    public long productItemAttributeId;
    public String name;
    public int quantity;
    public String imageUrl;
    public String reference;
    /**
     * This flag takes part in equals and hashCode, so a record that differs only by it is unequal
     * to one without it.
     */
    public boolean isDeleting;

    public PackItemRecord(long productItemId, long productItemAttributeId, String name, int quantity, String imageUrl, String reference, boolean isDeleting) {
        this.productItemId = productItemId;
        this.productItemAttributeId = productItemAttributeId;
        this.name = name;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.reference = reference;
        this.isDeleting = isDeleting;
    }

    public final long getProductItemId() {
        return productItemId;
    }

    public final long getProductItemAttributeId() {
        return productItemAttributeId;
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

    public final boolean isDeleting() {
        return isDeleting;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails this instanceof test and gives false. Two null names, image URLs
        // or references count as equal through Objects.equals.
        if (!(other instanceof PackItemRecord)) return false;
        PackItemRecord that = (PackItemRecord) other;
        return productItemId == that.productItemId
                && productItemAttributeId == that.productItemAttributeId
                && Objects.equals(name, that.name)
                && quantity == that.quantity
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(reference, that.reference)
                && isDeleting == that.isDeleting;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares. Changing a public field after storing
        // the record in a hash-based collection leaves it under a stale hash.
        return Objects.hash(productItemId, productItemAttributeId, name, quantity, imageUrl, reference, isDeleting);
    }

    @Override
    public String toString() {
        return "PackItemRecord(" + "productItemId=" + productItemId + ", " + "productItemAttributeId=" + productItemAttributeId + ", " + "name=" + name + ", " + "quantity=" + quantity + ", " + "imageUrl=" + imageUrl + ", " + "reference=" + reference + ", " + "isDeleting=" + isDeleting + ")";
    }
}
