/*
 * Holds one row read by a query in OrderTimelineDaoImpl: a customer thread with its status,
 * employee and item count, plus the order's id, customer and total. Two summaries are equal when
 * all seven fields are equal, and hashCode hashes the same seven, so the two stay consistent.
 */
package unnamed;

import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import java.util.Objects;

/**
 * One row of a query in OrderTimelineDaoImpl (the columns it reads, in order).
 */
public final class OrderThreadSummary {
    /**
     * Fields are public and not final, so code may change them after construction.
     */
    public long customerThreadId;
    public CustomerThreadStatus status;
    public String employeeName;
    public int itemsCount;
    public long orderId2;
    public String customerName;
    public String orderTotal;

    public OrderThreadSummary(long customerThreadId, CustomerThreadStatus status, String employeeName, int itemsCount, long orderId2, String customerName, String orderTotal) {
        this.customerThreadId = customerThreadId;
        this.status = status;
        this.employeeName = employeeName;
        this.itemsCount = itemsCount;
        this.orderId2 = orderId2;
        this.customerName = customerName;
        this.orderTotal = orderTotal;
    }

    public final long getCustomerThreadId() {
        return customerThreadId;
    }

    public final CustomerThreadStatus getStatus() {
        return status;
    }

    public final String getEmployeeName() {
        return employeeName;
    }

    public final int getItemsCount() {
        return itemsCount;
    }

    public final long getOrderId2() {
        return orderId2;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final String getOrderTotal() {
        return orderTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderThreadSummary)) return false;
        OrderThreadSummary that = (OrderThreadSummary) other;
        // Objects.equals treats two nulls as equal, so null names, statuses or totals on both
        // sides still match; the primitives compare with ==.
        return customerThreadId == that.customerThreadId
                && Objects.equals(status, that.status)
                && Objects.equals(employeeName, that.employeeName)
                && itemsCount == that.itemsCount
                && orderId2 == that.orderId2
                && Objects.equals(customerName, that.customerName)
                && Objects.equals(orderTotal, that.orderTotal);
    }

    @Override
    public int hashCode() {
        // Changing any field changes the hash, so a summary used as a key in a hash set or map
        // must not be changed while it is there.
        return Objects.hash(customerThreadId, status, employeeName, itemsCount, orderId2, customerName, orderTotal);
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "OrderThreadSummary(" + "customerThreadId=" + customerThreadId + ", " + "status=" + status + ", " + "employeeName=" + employeeName + ", " + "itemsCount=" + itemsCount + ", " + "orderId2=" + orderId2 + ", " + "customerName=" + customerName + ", " + "orderTotal=" + orderTotal + ")";
    }
}
