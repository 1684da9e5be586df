/*
 * Holds one manufacturer–shop link as four public, mutable values. It can be built directly, or
 * through a mask constructor that can zero the id. It is compared, hashed and printed by value
 * over all four fields.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * Links a manufacturer to a shop it belongs to.
 */
public final class DbManufacturerToShop {
    public String connectionId;
    public long manufacturerId;
    public long shopId;
    public long id;

    public DbManufacturerToShop(String connectionId, long manufacturerId, long shopId, long id) {
        this.connectionId = connectionId;
        this.manufacturerId = manufacturerId;
        this.shopId = shopId;
        this.id = id;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbManufacturerToShop(String connectionId, long manufacturerId, long shopId, long id, int defaultsMask) {
        // Only bit 3 (value 8) is checked, because id is the one argument with a default. A mask
        // of 8 turns any passed id into 0L, and bits 0 to 2 have no effect.
        this(connectionId, manufacturerId, shopId, (defaultsMask & 8) != 0 ? 0L : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbManufacturerToShop)) return false;
        DbManufacturerToShop that = (DbManufacturerToShop) other;
        // connectionId may be null, and Objects.equals treats two nulls as equal; the three longs
        // compare with ==.
        return Objects.equals(connectionId, that.connectionId)
                && manufacturerId == that.manufacturerId
                && shopId == that.shopId
                && id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connectionId, manufacturerId, shopId, id);
    }

    @Override
    public String toString() {
        return "DbManufacturerToShop(" + "connectionId=" + connectionId + ", " + "manufacturerId=" + manufacturerId + ", " + "shopId=" + shopId + ", " + "id=" + id + ")";
    }
}
