/*
 * Holds one named order status of a connection as a mutable record of four public fields, with
 * equality, hashing and text over all four. The defaulting constructor can zero uniqueId before
 * delegating to the full constructor.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * An order status of one connection (orderStatusId is the shop's id; uniqueId is the row id, column `id`).
 */
public final class DbOrderStatus {
    public String connectionId;
    public long orderStatusId;
    public String name;
    public long uniqueId;

    public DbOrderStatus(String connectionId, long orderStatusId, String name, long uniqueId) {
        this.connectionId = connectionId;
        this.orderStatusId = orderStatusId;
        this.name = name;
        this.uniqueId = uniqueId;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderStatus(String connectionId, long orderStatusId, String name, long uniqueId, int defaultsMask) {
        // uniqueId is argument 3, so mask bit 8 = 1 << 3 selects its default of 0. connectionId,
        // orderStatusId and name are passed through whatever the mask holds.
        this(connectionId, orderStatusId, name, (defaultsMask & 8) != 0 ? 0L : uniqueId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderStatus)) return false;
        DbOrderStatus that = (DbOrderStatus) other;
        // uniqueId takes part in equality, so a status built with uniqueId 0 differs from the same
        // connection, status id and name carrying a nonzero row id.
        return Objects.equals(connectionId, that.connectionId)
                && orderStatusId == that.orderStatusId
                && Objects.equals(name, that.name)
                && uniqueId == that.uniqueId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connectionId, orderStatusId, name, uniqueId);
    }

    @Override
    public String toString() {
        return "DbOrderStatus(" + "connectionId=" + connectionId + ", " + "orderStatusId=" + orderStatusId + ", " + "name=" + name + ", " + "uniqueId=" + uniqueId + ")";
    }
}
