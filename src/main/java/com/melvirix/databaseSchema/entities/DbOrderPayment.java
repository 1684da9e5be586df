/*
 * Holds one payment as six public, mutable values, with a mask constructor that can zero its two
 * trailing ids. Equality, hashing and printing work over all six fields.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * A payment of a cached order; orderUniqueId is the row id of its DbOrder.
 */
public final class DbOrderPayment {
    public long paymentId;
    public long date;
    /**
     * paymentMethod and formattedAmount are plain strings with no parsing here, and this class
     * holds the amount only in its formatted form.
     */
    public String paymentMethod;
    public String formattedAmount;
    public long orderUniqueId;
    public long uniqueId;

    public DbOrderPayment(long paymentId, long date, String paymentMethod, String formattedAmount, long orderUniqueId, long uniqueId) {
        this.paymentId = paymentId;
        this.date = date;
        this.paymentMethod = paymentMethod;
        this.formattedAmount = formattedAmount;
        this.orderUniqueId = orderUniqueId;
        this.uniqueId = uniqueId;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderPayment(long paymentId, long date, String paymentMethod, String formattedAmount, long orderUniqueId, long uniqueId, int defaultsMask) {
        // Bit 4 (16) zeroes orderUniqueId, bit 5 (32) zeroes uniqueId, and bits 0 to 3 are
        // ignored. For example, a mask of 48 stores 0L in both.
        this(paymentId, date, paymentMethod, formattedAmount, (defaultsMask & 16) != 0 ? 0L : orderUniqueId, (defaultsMask & 32) != 0 ? 0L : uniqueId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderPayment)) return false;
        DbOrderPayment that = (DbOrderPayment) other;
        // All six fields must match, so two payments that differ only in uniqueId are unequal.
        return paymentId == that.paymentId
                && date == that.date
                && Objects.equals(paymentMethod, that.paymentMethod)
                && Objects.equals(formattedAmount, that.formattedAmount)
                && orderUniqueId == that.orderUniqueId
                && uniqueId == that.uniqueId;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal payments always get equal hashes.
        return Objects.hash(paymentId, date, paymentMethod, formattedAmount, orderUniqueId, uniqueId);
    }

    @Override
    public String toString() {
        return "DbOrderPayment(" + "paymentId=" + paymentId + ", " + "date=" + date + ", " + "paymentMethod=" + paymentMethod + ", " + "formattedAmount=" + formattedAmount + ", " + "orderUniqueId=" + orderUniqueId + ", " + "uniqueId=" + uniqueId + ")";
    }
}
