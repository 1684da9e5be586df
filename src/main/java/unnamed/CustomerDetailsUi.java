/*
 * Holds one customer's displayed details, with value equality over all eight fields, so two rows
 * read at different times compare equal when nothing shown has differed. The fields are public and
 * not final, so changing one after construction also changes what equals and hashCode report.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in CustomerDao (the columns it reads, in order): the details of a customer the details screen
 * shows.
 */
public final class CustomerDetailsUi {
    public long customerId;
    public String customerName;
    public String email;
    public long addDate;
    public int ordersCount;
    public int addressesCount;
    public String formattedOrdersTotal;
    /**
     * isComplete takes part in equals, so two rows that differ only in this flag compare unequal.
     */
    public boolean isComplete;

    public CustomerDetailsUi(long customerId, String customerName, String email, long addDate, int ordersCount, int addressesCount, String formattedOrdersTotal, boolean isComplete) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.email = email;
        this.addDate = addDate;
        this.ordersCount = ordersCount;
        this.addressesCount = addressesCount;
        this.formattedOrdersTotal = formattedOrdersTotal;
        this.isComplete = isComplete;
    }

    public final long getCustomerId() {
        return customerId;
    }

    /**
     * Returns customerName as it was passed in; no first and last names are joined here.
     */
    public final String getFullName() {
        return customerName;
    }

    public final String getEmail() {
        return email;
    }

    public final long getAddDate() {
        return addDate;
    }

    public final int getOrdersCount() {
        return ordersCount;
    }

    public final int getAddressesCount() {
        return addressesCount;
    }

    public final String getFormattedOrdersTotal() {
        return formattedOrdersTotal;
    }

    public final boolean isComplete() {
        return isComplete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also returns false for a null argument, so equals(null) is false.
        if (!(other instanceof CustomerDetailsUi)) return false;
        CustomerDetailsUi that = (CustomerDetailsUi) other;
        // Longs, ints and the boolean are compared with ==; the three strings go through
        // Objects.equals, which treats two nulls as equal and a null and a non-null as different.
        return customerId == that.customerId
                && Objects.equals(customerName, that.customerName)
                && Objects.equals(email, that.email)
                && addDate == that.addDate
                && ordersCount == that.ordersCount
                && addressesCount == that.addressesCount
                && Objects.equals(formattedOrdersTotal, that.formattedOrdersTotal)
                && isComplete == that.isComplete;
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same eight fields that equals compares, so equal objects always
        // get the same hash; a null string adds 0 at its position.
        return Objects.hash(customerId, customerName, email, addDate, ordersCount, addressesCount, formattedOrdersTotal, isComplete);
    }

    @Override
    public String toString() {
        // Fields are printed as name=value in declaration order; a null string prints as "null".
        return "CustomerDetailsUi(" + "customerId=" + customerId + ", " + "customerName=" + customerName + ", " + "email=" + email + ", " + "addDate=" + addDate + ", " + "ordersCount=" + ordersCount + ", " + "addressesCount=" + addressesCount + ", " + "formattedOrdersTotal=" + formattedOrdersTotal + ", " + "isComplete=" + isComplete + ")";
    }
}
