/*
 * Holds a mutable set of public values relating a product id, a shop id and a carrier id under a
 * connection identifier, plus an id. Only connectionId is checked for null. Bit 0x10 of
 * defaultsMask decides whether the stored id is the passed value or 0. equals and hashCode cover
 * all five fields, so they stay consistent with each other.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductCarrier {

    public String connectionId;

    public long productId;

    public long shopId;

    public long carrierId;

    public long id;

    /**
     * @param id replaced by 0 when bit 0x10 of defaultsMask is set
     */
    public DbProductCarrier(
            String connectionId,
            long productId,
            long shopId,
            long carrierId,
            long id,
            int defaultsMask
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.carrierId = carrierId;
        // For example, defaultsMask 0x10 stores 0 even when id is 42, while defaultsMask 0 stores
        // 42.
        this.id = (defaultsMask & 0x10) != 0 ? 0L : id;
    }

    @Override
    public String toString() {
        return "DbProductCarrier(connectionId=" + connectionId + ", productId=" + productId + ", shopId=" + shopId + ", carrierId=" + carrierId + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbProductCarrier)) {
            return false;
        }

        DbProductCarrier castOther = (DbProductCarrier) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.productId != castOther.productId) {
            return false;
        }

        if (this.shopId != castOther.shopId) {
            return false;
        }

        if (this.carrierId != castOther.carrierId) {
            return false;
        }

        if (this.id != castOther.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // All fields except connectionId are primitives, so connectionId is the only value
        // hashCode could fail on. The constructor's check keeps it non-null unless the public
        // field is reassigned to null.
        int result = this.connectionId.hashCode();
        result = 31 * result + Long.hashCode(this.productId);
        result = 31 * result + Long.hashCode(this.shopId);
        result = 31 * result + Long.hashCode(this.carrierId);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
