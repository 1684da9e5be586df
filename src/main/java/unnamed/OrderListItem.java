/*
 * Holds one order list row: fixed order fields plus two mutable ones, checked and statusColor, so
 * selection and colour can change on the same object. equals and hashCode cover all fifteen
 * fields, the mutable ones included. Toggling checked or recolouring a status therefore makes the
 * item unequal to its former copy, which matters wherever the list compares old and new rows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the order list: the cached order joined with its status name and colour. The carrier
 * name and delay come with the order from the list call. checked marks the order as selected (for
 * order picking). statusColor may be replaced by the colour the user chose for the status.
 */
public final class OrderListItem {
    public final long id;
    public final String reference;
    public final long customerId;
    public final String customerEmail;
    public final String customerName;
    public final long statusId;
    public final long dateMillis;
    /**
     * The total is kept as ready text, not as a number.
     */
    public final String total;
    public final int productsCount;
    public final int paymentsCount;
    /**
     * Mutable, and part of equals and hashCode.
     */
    public boolean checked;
    public final String statusName;
    public int statusColor;
    public final String carrierName;
    public final String carrier;

    /**
     * Stores the arguments as given; nothing is checked, and nullable strings stay null.
     */
    public OrderListItem(long id, String reference, long customerId, String customerEmail, String customerName,
                         long statusId, long dateMillis, String total, int productsCount, int paymentsCount,
                         boolean checked, String statusName, int statusColor, String carrierName, String carrier) {
        this.id = id;
        this.reference = reference;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.customerName = customerName;
        this.statusId = statusId;
        this.dateMillis = dateMillis;
        this.total = total;
        this.productsCount = productsCount;
        this.paymentsCount = paymentsCount;
        this.checked = checked;
        this.statusName = statusName;
        this.statusColor = statusColor;
        this.carrierName = carrierName;
        this.carrier = carrier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderListItem)) {
            return false;
        }
        OrderListItem item = (OrderListItem) other;
        // Strings are compared null-safely with Intrinsics.areEqual; numbers and flags are
        // compared with ==.
        return id == item.id && Intrinsics.areEqual(reference, item.reference) && customerId == item.customerId
                && Intrinsics.areEqual(customerEmail, item.customerEmail) && Intrinsics.areEqual(customerName, item.customerName)
                && statusId == item.statusId && dateMillis == item.dateMillis && Intrinsics.areEqual(total, item.total)
                && productsCount == item.productsCount && paymentsCount == item.paymentsCount && checked == item.checked
                && Intrinsics.areEqual(statusName, item.statusName) && statusColor == item.statusColor
                && Intrinsics.areEqual(carrierName, item.carrierName) && Intrinsics.areEqual(carrier, item.carrier);
    }

    @Override
    public int hashCode() {
        // Folds each field in order with the factor 31, counting a null string as 0 and checked as
        // 1 or 0. For id 1 and a null reference, the first two steps give 1 and then 1 * 31 + 0 =
        // 31.
        int result = Long.hashCode(id);
        result = result * 31 + (reference == null ? 0 : reference.hashCode());
        result = result * 31 + Long.hashCode(customerId);
        result = result * 31 + (customerEmail == null ? 0 : customerEmail.hashCode());
        result = result * 31 + (customerName == null ? 0 : customerName.hashCode());
        result = result * 31 + Long.hashCode(statusId);
        result = result * 31 + Long.hashCode(dateMillis);
        result = result * 31 + (total == null ? 0 : total.hashCode());
        result = result * 31 + productsCount;
        result = result * 31 + paymentsCount;
        result = result * 31 + (checked ? 1 : 0);
        result = result * 31 + (statusName == null ? 0 : statusName.hashCode());
        result = result * 31 + statusColor;
        result = result * 31 + (carrierName == null ? 0 : carrierName.hashCode());
        return result * 31 + (carrier == null ? 0 : carrier.hashCode());
    }

    @Override
    public String toString() {
        // Prints only id, reference, customerName, statusId, statusName, total and checked, so two
        // items that differ in other fields can print alike.
        return "OrderListItem(id=" + id + ", reference=" + reference + ", customerName=" + customerName + ", statusId="
                + statusId + ", statusName=" + statusName + ", total=" + total + ", checked=" + checked + ")";
    }
}
