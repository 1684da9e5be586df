/*
 * Holds one order's summary values, with a getter for each field and one setter, setStatusColor,
 * through which the colour is attached after the query. equals, hashCode and toString cover all
 * fourteen fields, statusColor included, so the same order compares unequal before and after its
 * colour is set.
 */
package unnamed;

import java.util.Objects;

/**
 * The main part of an order's detail page, read by OrderDaoImpl.findOrderDetails. statusColor is
 * not stored: it is filled in from the connection's status colours after loading (null until then);
 * itemCount is the number of payments.
 */
public final class OrderDetails {
    public long orderId;
    public String reference;
    public long customerId;
    public long orderStatusId;
    public String statusName;
    public String customerEmail;
    public String firstName;
    public String lastName;
    public long dateAdded;
    /**
     * A display string, so totals cannot be added up from it without parsing.
     */
    public String formattedTotal;
    public int productsCount;
    /**
     * Its getter is named isComplete(), not getIsComplete().
     */
    public boolean isComplete;
    /**
     * Boxed so that it can be null; read it only after a null check, because unboxing null throws.
     */
    public Integer statusColor;
    public int itemCount;

    /**
     * Parameters follow the field order, which is also the order that equals, hashCode and
     * toString use; statusColor may be passed as null.
     */
    public OrderDetails(long orderId, String reference, long customerId, long orderStatusId, String statusName, String customerEmail, String firstName, String lastName, long dateAdded, String formattedTotal, int productsCount, boolean isComplete, Integer statusColor, int itemCount) {
        this.orderId = orderId;
        this.reference = reference;
        this.customerId = customerId;
        this.orderStatusId = orderStatusId;
        this.statusName = statusName;
        this.customerEmail = customerEmail;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateAdded = dateAdded;
        this.formattedTotal = formattedTotal;
        this.productsCount = productsCount;
        this.isComplete = isComplete;
        this.statusColor = statusColor;
        this.itemCount = itemCount;
    }

    public final long getOrderId() {
        return orderId;
    }

    public final String getReference() {
        return reference;
    }

    public final long getCustomerId() {
        return customerId;
    }

    public final long getOrderStatusId() {
        return orderStatusId;
    }

    public final String getStatusName() {
        return statusName;
    }

    public final String getCustomerEmail() {
        return customerEmail;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final long getDateAdded() {
        return dateAdded;
    }

    public final String getFormattedTotal() {
        return formattedTotal;
    }

    public final int getProductsCount() {
        return productsCount;
    }

    public final boolean isComplete() {
        return isComplete;
    }

    public final Integer getStatusColor() {
        return statusColor;
    }

    public final int getItemCount() {
        return itemCount;
    }

    /**
     * The only setter. It changes equals and hashCode, so set the colour before the item goes into
     * a hash-based collection, not after.
     */
    public final void setStatusColor(Integer statusColor) {
        this.statusColor = statusColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderDetails)) return false;
        OrderDetails that = (OrderDetails) other;
        // Reference fields go through Objects.equals, so two nulls match (two rows that both have
        // a null statusColor and otherwise equal values are equal); primitive fields use ==.
        return orderId == that.orderId
                && Objects.equals(reference, that.reference)
                && customerId == that.customerId
                && orderStatusId == that.orderStatusId
                && Objects.equals(statusName, that.statusName)
                && Objects.equals(customerEmail, that.customerEmail)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && dateAdded == that.dateAdded
                && Objects.equals(formattedTotal, that.formattedTotal)
                && productsCount == that.productsCount
                && isComplete == that.isComplete
                && Objects.equals(statusColor, that.statusColor)
                && itemCount == that.itemCount;
    }

    @Override
    public int hashCode() {
        // Objects.hash treats a null as 0, so an item with no colour or with null strings still
        // hashes without throwing.
        return Objects.hash(orderId, reference, customerId, orderStatusId, statusName, customerEmail, firstName, lastName, dateAdded, formattedTotal, productsCount, isComplete, statusColor, itemCount);
    }

    @Override
    public String toString() {
        // Prints every field, the customer's email and names included; a null value prints as
        // "null".
        return "OrderDetails(" + "orderId=" + orderId + ", " + "reference=" + reference + ", " + "customerId=" + customerId + ", " + "orderStatusId=" + orderStatusId + ", " + "statusName=" + statusName + ", " + "customerEmail=" + customerEmail + ", " + "firstName=" + firstName + ", " + "lastName=" + lastName + ", " + "dateAdded=" + dateAdded + ", " + "formattedTotal=" + formattedTotal + ", " + "productsCount=" + productsCount + ", " + "isComplete=" + isComplete + ", " + "statusColor=" + statusColor + ", " + "itemCount=" + itemCount + ")";
    }
}
