/*
 * Holds one history entry as eight public, mutable values, with a mask constructor that can zero
 * uniqueId. Equality, hashing and printing work by value across all eight fields.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * A status change in an order's history (order timeline).
 */
public final class DbOrderHistory {
    public long orderHistoryId;
    public String connectionId;
    public long orderId;
    public long employeeId;
    public String employeeName;
    public long orderStatusId;
    public long addDate;
    public long uniqueId;

    /**
     * Assigns each argument unchanged; connectionId and employeeName may be null, since no check
     * is made.
     */
    public DbOrderHistory(long orderHistoryId, String connectionId, long orderId, long employeeId, String employeeName, long orderStatusId, long addDate, long uniqueId) {
        this.orderHistoryId = orderHistoryId;
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.orderStatusId = orderStatusId;
        this.addDate = addDate;
        this.uniqueId = uniqueId;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderHistory(long orderHistoryId, String connectionId, long orderId, long employeeId, String employeeName, long orderStatusId, long addDate, long uniqueId, int defaultsMask) {
        // Only bit 7 (value 128) is read, matching uniqueId's position. A mask of 128 stores 0L
        // whatever uniqueId was passed, and any other bit changes nothing.
        this(orderHistoryId, connectionId, orderId, employeeId, employeeName, orderStatusId, addDate, (defaultsMask & 128) != 0 ? 0L : uniqueId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderHistory)) return false;
        DbOrderHistory that = (DbOrderHistory) other;
        // All eight fields must match, uniqueId included, so two entries with the same
        // orderHistoryId but different uniqueId are unequal.
        return orderHistoryId == that.orderHistoryId
                && Objects.equals(connectionId, that.connectionId)
                && orderId == that.orderId
                && employeeId == that.employeeId
                && Objects.equals(employeeName, that.employeeName)
                && orderStatusId == that.orderStatusId
                && addDate == that.addDate
                && uniqueId == that.uniqueId;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping the two consistent.
        return Objects.hash(orderHistoryId, connectionId, orderId, employeeId, employeeName, orderStatusId, addDate, uniqueId);
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order.
        return "DbOrderHistory(" + "orderHistoryId=" + orderHistoryId + ", " + "connectionId=" + connectionId + ", " + "orderId=" + orderId + ", " + "employeeId=" + employeeId + ", " + "employeeName=" + employeeName + ", " + "orderStatusId=" + orderStatusId + ", " + "addDate=" + addDate + ", " + "uniqueId=" + uniqueId + ")";
    }
}
