/*
 * Carries one order as twenty public, mutable fields with plain getters, built by a full
 * constructor or by a mask constructor that supplies defaults for the last three arguments.
 * Equality, hashing and the string form all cover every field, including the nested details
 * object, so two orders match only when every value matches. Because the fields are public, any
 * value can change after construction, and the hash code changes with it.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * An order of one connection; list rows leave details null, the detail page fills them.
 */
public final class DbOrder {
    public String connectionId;
    public long orderId;
    public String reference;
    public long shopId;
    public long customerId;
    public String customerEmail;
    public String customerFirstName;
    public String customerLastName;
    public long orderStatusId;
    /**
     * total is numeric and formattedTotal is a separate string, and nothing here derives one from
     * the other, so a caller that changes one must set the other itself.
     */
    public double total;
    public String formattedTotal;
    public long addDate;
    public int productsCount;
    public int paymentsCount;
    public String name;
    public String delay;
    public boolean isComplete;
    public boolean isSelected;
    /**
     * Compared and hashed through its own equals and hashCode, and may be null; a null details
     * equals only another null.
     */
    public DbeOrderDetails details;
    public long id;

    /**
     * Stores each argument as given, with no null checks, so the caller's details object is shared
     * by reference rather than duplicated.
     */
    public DbOrder(String connectionId, long orderId, String reference, long shopId, long customerId, String customerEmail, String customerFirstName, String customerLastName, long orderStatusId, double total, String formattedTotal, long addDate, int productsCount, int paymentsCount, String name, String delay, boolean isComplete, boolean isSelected, DbeOrderDetails details, long id) {
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.reference = reference;
        this.shopId = shopId;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.orderStatusId = orderStatusId;
        this.total = total;
        this.formattedTotal = formattedTotal;
        this.addDate = addDate;
        this.productsCount = productsCount;
        this.paymentsCount = paymentsCount;
        this.name = name;
        this.delay = delay;
        this.isComplete = isComplete;
        this.isSelected = isSelected;
        this.details = details;
        this.id = id;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrder(String connectionId, long orderId, String reference, long shopId, long customerId, String customerEmail, String customerFirstName, String customerLastName, long orderStatusId, double total, String formattedTotal, long addDate, int productsCount, int paymentsCount, String name, String delay, boolean isComplete, boolean isSelected, DbeOrderDetails details, long id, int defaultsMask) {
        // Bits 17, 18 and 19 (131072, 262144, 524288) pick the defaults false, null and 0L for
        // isSelected, details and id. Every lower bit is ignored, so those arguments always pass
        // through. For example, a mask of 393216 (131072 + 262144) keeps the given id but forces
        // isSelected to false and details to null.
        this(connectionId, orderId, reference, shopId, customerId, customerEmail, customerFirstName, customerLastName, orderStatusId, total, formattedTotal, addDate, productsCount, paymentsCount, name, delay, isComplete, (defaultsMask & 131072) != 0 ? false : isSelected, (defaultsMask & 262144) != 0 ? null : details, (defaultsMask & 524288) != 0 ? 0L : id);
    }

    public final String getConnectionId() {
        return connectionId;
    }

    public final long getOrderId() {
        return orderId;
    }

    public final String getReference() {
        return reference;
    }

    public final long getShopId() {
        return shopId;
    }

    public final long getCustomerId() {
        return customerId;
    }

    public final String getCustomerEmail() {
        return customerEmail;
    }

    public final String getCustomerFirstName() {
        return customerFirstName;
    }

    public final String getCustomerLastName() {
        return customerLastName;
    }

    public final long getOrderStatusId() {
        return orderStatusId;
    }

    public final double getTotal() {
        return total;
    }

    public final String getFormattedTotal() {
        return formattedTotal;
    }

    public final long getAddDate() {
        return addDate;
    }

    public final int getProductsCount() {
        return productsCount;
    }

    public final int getPaymentsCount() {
        return paymentsCount;
    }

    public final String getName() {
        return name;
    }

    public final String getDelay() {
        return delay;
    }

    /**
     * Named after the field rather than getIsComplete, and isSelected() below follows the same
     * pattern.
     */
    public final boolean isComplete() {
        return isComplete;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final DbeOrderDetails getDetails() {
        return details;
    }

    public final long getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrder)) return false;
        DbOrder that = (DbOrder) other;
        // total goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how the boxed Double hashes in hashCode. Strings and details use null-safe
        // Objects.equals.
        return Objects.equals(connectionId, that.connectionId)
                && orderId == that.orderId
                && Objects.equals(reference, that.reference)
                && shopId == that.shopId
                && customerId == that.customerId
                && Objects.equals(customerEmail, that.customerEmail)
                && Objects.equals(customerFirstName, that.customerFirstName)
                && Objects.equals(customerLastName, that.customerLastName)
                && orderStatusId == that.orderStatusId
                && Double.compare(total, that.total) == 0
                && Objects.equals(formattedTotal, that.formattedTotal)
                && addDate == that.addDate
                && productsCount == that.productsCount
                && paymentsCount == that.paymentsCount
                && Objects.equals(name, that.name)
                && Objects.equals(delay, that.delay)
                && isComplete == that.isComplete
                && isSelected == that.isSelected
                && Objects.equals(details, that.details)
                && id == that.id;
    }

    @Override
    public int hashCode() {
        // Boxes all twenty fields for Objects.hash, so equal orders give equal hashes. Changing
        // any field while the order is in a HashSet, or is a HashMap key, leaves it under a stale
        // hash.
        return Objects.hash(connectionId, orderId, reference, shopId, customerId, customerEmail, customerFirstName, customerLastName, orderStatusId, total, formattedTotal, addDate, productsCount, paymentsCount, name, delay, isComplete, isSelected, details, id);
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; null strings print as null and details
        // prints through its own toString.
        return "DbOrder(" + "connectionId=" + connectionId + ", " + "orderId=" + orderId + ", " + "reference=" + reference + ", " + "shopId=" + shopId + ", " + "customerId=" + customerId + ", " + "customerEmail=" + customerEmail + ", " + "customerFirstName=" + customerFirstName + ", " + "customerLastName=" + customerLastName + ", " + "orderStatusId=" + orderStatusId + ", " + "total=" + total + ", " + "formattedTotal=" + formattedTotal + ", " + "addDate=" + addDate + ", " + "productsCount=" + productsCount + ", " + "paymentsCount=" + paymentsCount + ", " + "name=" + name + ", " + "delay=" + delay + ", " + "isComplete=" + isComplete + ", " + "isSelected=" + isSelected + ", " + "details=" + details + ", " + "id=" + id + ")";
    }
}
