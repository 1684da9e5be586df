/*
 * Carries five dashboard averages, two counts as floats and three amounts as strings, with value
 * equality, hashing and a text form. Each field has a getter under its own name. Four fields also
 * have a second getter under a shorter name, and each pair returns the same field, so both names
 * read one value. ordersTotalByNewCustomer has only its own getter.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * Averages of the dashboard statistics (embedded in DbConnectionStatistics).
 */
public final class DbeAverage {
    public String ordersTotalPerTimeUnitFormatted;
    public float ordersCountPerTimeUnit;
    public float customersCountPerTimeUnit;
    public String ordersTotalPerCustomerFormatted;
    /**
     * Stored, compared and hashed as a string like the two formatted amounts, though its name has
     * no Formatted suffix.
     */
    public String ordersTotalByNewCustomer;

    public DbeAverage(String ordersTotalPerTimeUnitFormatted, float ordersCountPerTimeUnit, float customersCountPerTimeUnit, String ordersTotalPerCustomerFormatted, String ordersTotalByNewCustomer) {
        this.ordersTotalPerTimeUnitFormatted = ordersTotalPerTimeUnitFormatted;
        this.ordersCountPerTimeUnit = ordersCountPerTimeUnit;
        this.customersCountPerTimeUnit = customersCountPerTimeUnit;
        this.ordersTotalPerCustomerFormatted = ordersTotalPerCustomerFormatted;
        this.ordersTotalByNewCustomer = ordersTotalByNewCustomer;
    }

    /* The averages under the names the dashboard reads them by. */

    public final String getOrdersTotalFormatted() {
        // Same field as getOrdersTotalPerTimeUnitFormatted, read under the shorter name.
        return ordersTotalPerTimeUnitFormatted;
    }

    public final float getOrdersCount() {
        // Returns the per-time-unit float, whereas DbeTotal.getOrdersCount returns an int total
        // under the same name.
        return ordersCountPerTimeUnit;
    }

    public final float getCustomersCount() {
        // Same field as getCustomersCountPerTimeUnit.
        return customersCountPerTimeUnit;
    }

    public final String getOrdersTotalPerCustomer() {
        // Same field as getOrdersTotalPerCustomerFormatted.
        return ordersTotalPerCustomerFormatted;
    }

    public final String getOrdersTotalPerTimeUnitFormatted() {
        return ordersTotalPerTimeUnitFormatted;
    }

    public final float getOrdersCountPerTimeUnit() {
        return ordersCountPerTimeUnit;
    }

    public final float getCustomersCountPerTimeUnit() {
        return customersCountPerTimeUnit;
    }

    public final String getOrdersTotalPerCustomerFormatted() {
        return ordersTotalPerCustomerFormatted;
    }

    public final String getOrdersTotalByNewCustomer() {
        return ordersTotalByNewCustomer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbeAverage)) return false;
        DbeAverage that = (DbeAverage) other;
        // Float.compare makes NaN equal NaN and 0.0f unequal to -0.0f, which matches how the boxed
        // Floats hash in hashCode; the strings use Objects.equals, so null matches null.
        return Objects.equals(ordersTotalPerTimeUnitFormatted, that.ordersTotalPerTimeUnitFormatted)
                && Float.compare(ordersCountPerTimeUnit, that.ordersCountPerTimeUnit) == 0
                && Float.compare(customersCountPerTimeUnit, that.customersCountPerTimeUnit) == 0
                && Objects.equals(ordersTotalPerCustomerFormatted, that.ordersTotalPerCustomerFormatted)
                && Objects.equals(ordersTotalByNewCustomer, that.ordersTotalByNewCustomer);
    }

    @Override
    public int hashCode() {
        // Boxes both floats for Objects.hash, so hashes follow the same equality that
        // Float.compare gives in equals.
        return Objects.hash(ordersTotalPerTimeUnitFormatted, ordersCountPerTimeUnit, customersCountPerTimeUnit, ordersTotalPerCustomerFormatted, ordersTotalByNewCustomer);
    }

    @Override
    public String toString() {
        return "DbeAverage(" + "ordersTotalPerTimeUnitFormatted=" + ordersTotalPerTimeUnitFormatted + ", " + "ordersCountPerTimeUnit=" + ordersCountPerTimeUnit + ", " + "customersCountPerTimeUnit=" + customersCountPerTimeUnit + ", " + "ordersTotalPerCustomerFormatted=" + ordersTotalPerCustomerFormatted + ", " + "ordersTotalByNewCustomer=" + ordersTotalByNewCustomer + ")";
    }
}
