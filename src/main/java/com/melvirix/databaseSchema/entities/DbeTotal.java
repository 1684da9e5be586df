/*
 * Carries the dashboard totals as one formatted amount and three int counts, with getters, value
 * equality, hashing and a text form over all four fields.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * Totals of the dashboard statistics (embedded in DbConnectionStatistics).
 */
public final class DbeTotal {
    public String ordersTotalFormatted;
    /**
     * These are whole counts as int, unlike the float per-time-unit counts of DbeAverage;
     * getOrdersCount exists in both classes with different return types.
     */
    public int ordersCount;
    public int customersCount;
    public int productsCount;

    public DbeTotal(String ordersTotalFormatted, int ordersCount, int customersCount, int productsCount) {
        this.ordersTotalFormatted = ordersTotalFormatted;
        this.ordersCount = ordersCount;
        this.customersCount = customersCount;
        this.productsCount = productsCount;
    }

    public final String getOrdersTotalFormatted() {
        return ordersTotalFormatted;
    }

    public final int getOrdersCount() {
        return ordersCount;
    }

    public final int getCustomersCount() {
        return customersCount;
    }

    public final int getProductsCount() {
        return productsCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbeTotal)) return false;
        DbeTotal that = (DbeTotal) other;
        // The counts compare with ==, and the formatted total with Objects.equals, so a null total
        // matches only null.
        return Objects.equals(ordersTotalFormatted, that.ordersTotalFormatted)
                && ordersCount == that.ordersCount
                && customersCount == that.customersCount
                && productsCount == that.productsCount;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, boxing the three ints.
        return Objects.hash(ordersTotalFormatted, ordersCount, customersCount, productsCount);
    }

    @Override
    public String toString() {
        // A null formatted total prints as the word null.
        return "DbeTotal(" + "ordersTotalFormatted=" + ordersTotalFormatted + ", " + "ordersCount=" + ordersCount + ", " + "customersCount=" + customersCount + ", " + "productsCount=" + productsCount + ")";
    }
}
