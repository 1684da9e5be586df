/*
 * Describes one product line of an abandoned cart: product and attribute ids, display strings, a
 * quantity, a formatted price and a cartUniqueId. The constructor requires a non-null formatted
 * price and reads two mask bits that can reset cartUniqueId and id to 0. equals, hashCode and
 * toString each cover all nine fields in the same order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbAbandonedCartProduct {
    public long productId;
    public long productAttributeId;
    /**
     * The name, reference, image, quantity and price fields are final, while the ids and
     * cartUniqueId can be reassigned after construction.
     */
    public final String productName;
    public final String reference;
    public final String imageUrl;
    public final int quantity;
    public final String formattedTotalPriceWithoutTax;
    public long cartUniqueId;
    public long id;

    /**
     * Only formattedTotalPriceWithoutTax is null-checked, so productName, reference and imageUrl
     * may be null. Mask bit 0x80 matches argument 7, cartUniqueId, and 0x100 matches argument 8,
     * id.
     */
    public DbAbandonedCartProduct(long productId, long productAttributeId, String productName,
                                  String reference, String imageUrl, int quantity,
                                  String formattedTotalPriceWithoutTax, long cartUniqueId, long id,
                                  int defaultsMask) {
        Intrinsics.checkNotNullParameter(formattedTotalPriceWithoutTax, "formattedTotalPriceWithoutTax");
        // Bits of defaultsMask select the default value for the matching optional argument.
        long cartId = (defaultsMask & 0x80) != 0 ? 0L : cartUniqueId;
        // The test is written with == 0 and the branches swapped, which has the same effect as the
        // line above. With defaultsMask 0x100 the id becomes 0; with 0 the passed id is kept.
        long productUniqueId = (defaultsMask & 0x100) == 0 ? id : 0L;

        this.productId = productId;
        this.productAttributeId = productAttributeId;
        this.productName = productName;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.formattedTotalPriceWithoutTax = formattedTotalPriceWithoutTax;
        this.cartUniqueId = cartId;
        this.id = productUniqueId;
    }

    /**
     * Nullable strings compare through Intrinsics.areEqual, so two lines with null names can still
     * be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbAbandonedCartProduct)) return false;
        DbAbandonedCartProduct product = (DbAbandonedCartProduct) other;

        if (productId != product.productId) return false;
        if (productAttributeId != product.productAttributeId) return false;
        if (!Intrinsics.areEqual(productName, product.productName)) return false;
        if (!Intrinsics.areEqual(reference, product.reference)) return false;
        if (!Intrinsics.areEqual(imageUrl, product.imageUrl)) return false;
        if (quantity != product.quantity) return false;
        if (!Intrinsics.areEqual(formattedTotalPriceWithoutTax, product.formattedTotalPriceWithoutTax)) return false;
        if (cartUniqueId != product.cartUniqueId) return false;
        if (id != product.id) return false;

        return true;
    }

    /**
     * formattedTotalPriceWithoutTax is the only field hashed without a null guard. It is final and
     * checked in the constructor, so it stays non-null for the object's lifetime.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(productId);
        result = 31 * result + Long.hashCode(productAttributeId);
        result = 31 * result + (productName == null ? 0 : productName.hashCode());
        result = 31 * result + (reference == null ? 0 : reference.hashCode());
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + quantity;
        result = 31 * result + formattedTotalPriceWithoutTax.hashCode();
        result = 31 * result + Long.hashCode(cartUniqueId);
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "DbAbandonedCartProduct(" +
                "productId=" + productId + ", " +
                "productAttributeId=" + productAttributeId + ", " +
                "productName=" + productName + ", " +
                "reference=" + reference + ", " +
                "imageUrl=" + imageUrl + ", " +
                "quantity=" + quantity + ", " +
                "formattedTotalPriceWithoutTax=" + formattedTotalPriceWithoutTax + ", " +
                "cartUniqueId=" + cartUniqueId + ", " +
                "id=" + id +
                ")";
    }
}
