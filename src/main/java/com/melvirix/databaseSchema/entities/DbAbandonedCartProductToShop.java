/*
 * Links a product id, a shop id and a cartProductUniqueId under its own id, as a value object that
 * compares and hashes all four long fields.
 */
package com.melvirix.databaseSchema.entities;

public final class DbAbandonedCartProductToShop {
    public long productId;
    public long shopId;
    public long cartProductUniqueId;
    public long id;

    /**
     * No null checks are needed because every field is a primitive long. Mask bit 4 is 1 << 2 and
     * matches argument 2, cartProductUniqueId; bit 8 is 1 << 3 and matches argument 3, id. For
     * example, defaultsMask 12 sets both to 0.
     */
    public DbAbandonedCartProductToShop(long productId, long shopId, long cartProductUniqueId, long id,
                                        int defaultsMask) {
        // Bits of defaultsMask select the default value for the matching optional argument.
        long productUniqueId = (defaultsMask & 4) != 0 ? 0L : cartProductUniqueId;
        long linkId = (defaultsMask & 8) != 0 ? 0L : id;

        this.productId = productId;
        this.shopId = shopId;
        this.cartProductUniqueId = productUniqueId;
        this.id = linkId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbAbandonedCartProductToShop)) return false;
        DbAbandonedCartProductToShop shop = (DbAbandonedCartProductToShop) other;

        if (productId != shop.productId) return false;
        if (shopId != shop.shopId) return false;
        if (cartProductUniqueId != shop.cartProductUniqueId) return false;
        if (id != shop.id) return false;

        return true;
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits of each value, so ids beyond the int range
     * still change the result.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(productId);
        result = 31 * result + Long.hashCode(shopId);
        result = 31 * result + Long.hashCode(cartProductUniqueId);
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "DbAbandonedCartProductToShop(" +
                "productId=" + productId + ", " +
                "shopId=" + shopId + ", " +
                "cartProductUniqueId=" + cartProductUniqueId + ", " +
                "id=" + id +
                ")";
    }
}
