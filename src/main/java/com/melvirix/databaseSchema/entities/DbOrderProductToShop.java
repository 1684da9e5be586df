/*
 * Holds one order-to-shop link as a mutable record of four public fields, with value equality,
 * hashing and a text form over all of them. The defaulting constructor resolves id from a bitmask
 * and delegates to the full constructor.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * Links a cached order to a shop it is listed for.
 */
public final class DbOrderProductToShop {
    public String connectionId;
    public long orderId;
    public long shopId;
    /**
     * Row id. equals compares it along with connectionId, orderId and shopId, so two copies of one
     * link that carry different ids are unequal.
     */
    public long id;

    public DbOrderProductToShop(String connectionId, long orderId, long shopId, long id) {
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.shopId = shopId;
        this.id = id;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderProductToShop(String connectionId, long orderId, long shopId, long id, int defaultsMask) {
        // id is argument 3, so its mask bit is 8 = 1 << 3. With that bit set, id becomes 0;
        // otherwise the given id is kept, and the other three arguments always pass through.
        this(connectionId, orderId, shopId, (defaultsMask & 8) != 0 ? 0L : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderProductToShop)) return false;
        DbOrderProductToShop that = (DbOrderProductToShop) other;
        return Objects.equals(connectionId, that.connectionId)
                && orderId == that.orderId
                && shopId == that.shopId
                && id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connectionId, orderId, shopId, id);
    }

    @Override
    public String toString() {
        return "DbOrderProductToShop(" + "connectionId=" + connectionId + ", " + "orderId=" + orderId + ", " + "shopId=" + shopId + ", " + "id=" + id + ")";
    }
}
