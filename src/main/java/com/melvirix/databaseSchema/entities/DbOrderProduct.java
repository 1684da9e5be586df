/*
 * Holds one product line of a cached order as a mutable record with public fields, with value
 * equality, hashing and a text form over all fifteen fields. The full constructor stores each
 * argument as given. The defaulting constructor only lets id fall back to 0 before delegating to
 * it. The price is kept both as a double and as a preformatted string, and equality compares both,
 * so two lines with the same amount but different formatting are unequal.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * A product line of a cached order.
 */
public final class DbOrderProduct {
    public String connectionId;
    public long orderProductId;
    public long productId;
    public long orderId;
    public long shopId;
    public String productName;
    public String reference;
    public String ean13;
    public String isbn;
    public String upc;
    public int quantity;
    /**
     * Stored side by side with formattedTotalPriceWithoutTax; no code here derives either one from
     * the other, so the two are set independently.
     */
    public double totalPriceWithoutTax;
    public String formattedTotalPriceWithoutTax;
    public String imageUrl;
    /**
     * Row id, a separate field from orderProductId; the defaulting constructor replaces it with 0
     * when bit 14 of the mask is set.
     */
    public long id;

    public DbOrderProduct(String connectionId, long orderProductId, long productId, long orderId, long shopId, String productName, String reference, String ean13, String isbn, String upc, int quantity, double totalPriceWithoutTax, String formattedTotalPriceWithoutTax, String imageUrl, long id) {
        this.connectionId = connectionId;
        this.orderProductId = orderProductId;
        this.productId = productId;
        this.orderId = orderId;
        this.shopId = shopId;
        this.productName = productName;
        this.reference = reference;
        this.ean13 = ean13;
        this.isbn = isbn;
        this.upc = upc;
        this.quantity = quantity;
        this.totalPriceWithoutTax = totalPriceWithoutTax;
        this.formattedTotalPriceWithoutTax = formattedTotalPriceWithoutTax;
        this.imageUrl = imageUrl;
        this.id = id;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderProduct(String connectionId, long orderProductId, long productId, long orderId, long shopId, String productName, String reference, String ean13, String isbn, String upc, int quantity, double totalPriceWithoutTax, String formattedTotalPriceWithoutTax, String imageUrl, long id, int defaultsMask) {
        // id is argument 14, so its mask bit is 16384 = 1 << 14, and no other argument has a
        // default. For example, mask 16384 with id 57 gives id 0, while mask 0 keeps 57.
        this(connectionId, orderProductId, productId, orderId, shopId, productName, reference, ean13, isbn, upc, quantity, totalPriceWithoutTax, formattedTotalPriceWithoutTax, imageUrl, (defaultsMask & 16384) != 0 ? 0L : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderProduct)) return false;
        DbOrderProduct that = (DbOrderProduct) other;
        // The double is compared with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0. This agrees with hashCode, which hashes the boxed Double; the strings
        // use Objects.equals, so null matches null.
        return Objects.equals(connectionId, that.connectionId)
                && orderProductId == that.orderProductId
                && productId == that.productId
                && orderId == that.orderId
                && shopId == that.shopId
                && Objects.equals(productName, that.productName)
                && Objects.equals(reference, that.reference)
                && Objects.equals(ean13, that.ean13)
                && Objects.equals(isbn, that.isbn)
                && Objects.equals(upc, that.upc)
                && quantity == that.quantity
                && Double.compare(totalPriceWithoutTax, that.totalPriceWithoutTax) == 0
                && Objects.equals(formattedTotalPriceWithoutTax, that.formattedTotalPriceWithoutTax)
                && Objects.equals(imageUrl, that.imageUrl)
                && id == that.id;
    }

    @Override
    public int hashCode() {
        // totalPriceWithoutTax is boxed to Double, whose hash follows the same bit pattern
        // Double.compare treats as equal, so equal records hash alike.
        return Objects.hash(connectionId, orderProductId, productId, orderId, shopId, productName, reference, ean13, isbn, upc, quantity, totalPriceWithoutTax, formattedTotalPriceWithoutTax, imageUrl, id);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null strings print as null.
        return "DbOrderProduct(" + "connectionId=" + connectionId + ", " + "orderProductId=" + orderProductId + ", " + "productId=" + productId + ", " + "orderId=" + orderId + ", " + "shopId=" + shopId + ", " + "productName=" + productName + ", " + "reference=" + reference + ", " + "ean13=" + ean13 + ", " + "isbn=" + isbn + ", " + "upc=" + upc + ", " + "quantity=" + quantity + ", " + "totalPriceWithoutTax=" + totalPriceWithoutTax + ", " + "formattedTotalPriceWithoutTax=" + formattedTotalPriceWithoutTax + ", " + "imageUrl=" + imageUrl + ", " + "id=" + id + ")";
    }
}
