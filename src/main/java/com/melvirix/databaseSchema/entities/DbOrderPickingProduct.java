/*
 * Holds one product line of an order's picking list as a mutable record with public fields, plus
 * value equality, hashing and a text form over all fourteen fields. The first constructor stores
 * every argument as given. The second replaces the defaulted arguments, chosen by a bitmask, and
 * then delegates to the first. equals and hashCode read the same fields, so a record must not
 * change while it is a key in a hash set or map.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * A product line to pick for an order; taken counts the units already picked.
 */
public final class DbOrderPickingProduct {
    public String connectionId;
    public long orderId;
    public long productId;
    public long productAttributeId;
    public String productName;
    public String reference;
    public String ean13;
    public String isbn;
    public String upc;
    public int quantity;
    public String imageUrl;
    public String location;
    /**
     * The class accepts any int here, including values above quantity or below zero; no code in it
     * relates taken to quantity.
     */
    public int taken;
    /**
     * Set to 0 by the defaulting constructor when bit 13 of its mask is set; otherwise kept as
     * passed.
     */
    public long uniqueId;

    public DbOrderPickingProduct(String connectionId, long orderId, long productId, long productAttributeId, String productName, String reference, String ean13, String isbn, String upc, int quantity, String imageUrl, String location, int taken, long uniqueId) {
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.productId = productId;
        this.productAttributeId = productAttributeId;
        this.productName = productName;
        this.reference = reference;
        this.ean13 = ean13;
        this.isbn = isbn;
        this.upc = upc;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.location = location;
        this.taken = taken;
        this.uniqueId = uniqueId;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderPickingProduct(String connectionId, long orderId, long productId, long productAttributeId, String productName, String reference, String ean13, String isbn, String upc, int quantity, String imageUrl, String location, int taken, long uniqueId, int defaultsMask) {
        // Only taken (argument 12, mask bit 4096 = 1 << 12) and uniqueId (argument 13, mask bit
        // 8192 = 1 << 13) have defaults, both zero, and every other argument passes through
        // whatever the mask holds. For example, mask 12288 gives taken 0 and uniqueId 0, while
        // mask 4096 zeroes taken but keeps the given uniqueId.
        this(connectionId, orderId, productId, productAttributeId, productName, reference, ean13, isbn, upc, quantity, imageUrl, location, (defaultsMask & 4096) != 0 ? 0 : taken, (defaultsMask & 8192) != 0 ? 0L : uniqueId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderPickingProduct)) return false;
        DbOrderPickingProduct that = (DbOrderPickingProduct) other;
        // Strings go through Objects.equals, so a null field matches only null; numbers are
        // compared with ==, so records that differ only in taken or uniqueId are unequal.
        return Objects.equals(connectionId, that.connectionId)
                && orderId == that.orderId
                && productId == that.productId
                && productAttributeId == that.productAttributeId
                && Objects.equals(productName, that.productName)
                && Objects.equals(reference, that.reference)
                && Objects.equals(ean13, that.ean13)
                && Objects.equals(isbn, that.isbn)
                && Objects.equals(upc, that.upc)
                && quantity == that.quantity
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(location, that.location)
                && taken == that.taken
                && uniqueId == that.uniqueId;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records get equal hashes; the
        // primitive fields are boxed for Objects.hash.
        return Objects.hash(connectionId, orderId, productId, productAttributeId, productName, reference, ean13, isbn, upc, quantity, imageUrl, location, taken, uniqueId);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, and a null string field prints as the word null.
        return "DbOrderPickingProduct(" + "connectionId=" + connectionId + ", " + "orderId=" + orderId + ", " + "productId=" + productId + ", " + "productAttributeId=" + productAttributeId + ", " + "productName=" + productName + ", " + "reference=" + reference + ", " + "ean13=" + ean13 + ", " + "isbn=" + isbn + ", " + "upc=" + upc + ", " + "quantity=" + quantity + ", " + "imageUrl=" + imageUrl + ", " + "location=" + location + ", " + "taken=" + taken + ", " + "uniqueId=" + uniqueId + ")";
    }
}
