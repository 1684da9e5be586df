/*
 * Carries one order history entry: which employee (id and name) set which order status, and when.
 * The six fields are public and mutable, and equals, hashCode and toString all use them, so two
 * rows with the same values are equal even when they come from different query runs.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in OrderHistoryDao2 (the columns it reads, in order).
 */
public final class OrderHistoryItem {
    public long orderHistoryId;
    public long employeeId;
    public String employeeName;
    public long orderStatusId;
    public String orderStatusName;
    public long addDate;

    public OrderHistoryItem(long orderHistoryId, long employeeId, String employeeName, long orderStatusId, String orderStatusName, long addDate) {
        this.orderHistoryId = orderHistoryId;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.orderStatusId = orderStatusId;
        this.orderStatusName = orderStatusName;
        this.addDate = addDate;
    }

    public final long getOrderHistoryId() {
        return orderHistoryId;
    }

    public final long getEmployeeId() {
        return employeeId;
    }

    public final String getEmployeeName() {
        return employeeName;
    }

    public final long getOrderStatusId() {
        return orderStatusId;
    }

    public final String getOrderStatusName() {
        return orderStatusName;
    }

    public final long getAddDate() {
        return addDate;
    }

    /**
     * Compares all six fields; Objects.equals lets two null names count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderHistoryItem)) return false;
        OrderHistoryItem that = (OrderHistoryItem) other;
        return orderHistoryId == that.orderHistoryId
                && employeeId == that.employeeId
                && Objects.equals(employeeName, that.employeeName)
                && orderStatusId == that.orderStatusId
                && Objects.equals(orderStatusName, that.orderStatusName)
                && addDate == that.addDate;
    }

    /**
     * Built from the same six fields as equals, so equal items hash alike. Changing a field after
     * the item is put in a hash set or used as a map key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(orderHistoryId, employeeId, employeeName, orderStatusId, orderStatusName, addDate);
    }

    /**
     * A null name prints as null.
     */
    @Override
    public String toString() {
        return "OrderHistoryItem(" + "orderHistoryId=" + orderHistoryId + ", " + "employeeId=" + employeeId + ", " + "employeeName=" + employeeName + ", " + "orderStatusId=" + orderStatusId + ", " + "orderStatusName=" + orderStatusName + ", " + "addDate=" + addDate + ")";
    }
}
