/*
 * Value holder for one order's general details: ids, customer email and name, address ids and
 * totals as preformatted strings. equals, hashCode and toString cover only the fourteen
 * constructor-set fields. The loaded invoiceAddress and shippingAddress objects are not part of
 * them. Every field is public and mutable, so changing one after the object is placed in a
 * hash-based collection changes its hash.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsGeneral {
    public long orderId;
    public long customerId;
    /**
     * Must be non-null; the constructor checks this and hashCode relies on it.
     */
    public String customerEmail;
    public String customerFirstName;
    public String customerLastName;
    /**
     * May be null when the order has no invoice address id.
     */
    public Long invoiceAddressId;
    /**
     * Not set by the constructor, so it starts null and must be filled in separately. Two orders
     * that differ only here are still equal.
     */
    public DbAddress invoiceAddress;
    /**
     * May be null; hashed as 0 in that case.
     */
    public Long shippingAddressId;
    /**
     * Like invoiceAddress: starts null, set outside the constructor, and ignored by equals and
     * hashCode.
     */
    public DbAddress shippingAddress;
    /**
     * The only total that must be non-null; the other formatted totals may be null.
     */
    public String formattedTotal;
    public String formattedTotalPaid;
    public String formattedTotalDiscounts;
    public String formattedTotalShipping;
    public String formattedTotalWrapping;
    public String formattedTotalProducts;
    public String formattedTotalProductsWithTax;

    /**
     * The shipping address id comes before the invoice address id in the parameter list, the
     * reverse of the field order. Callers must pass them in this order.
     */
    public OrderDetailsGeneral(
            long orderId, long customerId, String customerEmail, String customerFirstName,
            String customerLastName, Long shippingAddressId,
            Long invoiceAddressId, String formattedTotal,
            String formattedTotalPaid, String formattedTotalDiscounts, String formattedTotalShipping,
            String formattedTotalWrapping, String formattedTotalProducts,
            String formattedTotalProductsWithTax) {

        // Only these four strings are checked for null. hashCode calls hashCode() on exactly these
        // four without a null guard.
        Intrinsics.checkNotNullParameter(customerEmail, "customerEmail");
        Intrinsics.checkNotNullParameter(customerFirstName, "customerFirstName");
        Intrinsics.checkNotNullParameter(customerLastName, "customerLastName");
        Intrinsics.checkNotNullParameter(formattedTotal, "formattedTotal");
        this.orderId = orderId;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.shippingAddressId = shippingAddressId;
        this.invoiceAddressId = invoiceAddressId;
        this.formattedTotal = formattedTotal;
        this.formattedTotalPaid = formattedTotalPaid;
        this.formattedTotalDiscounts = formattedTotalDiscounts;
        this.formattedTotalShipping = formattedTotalShipping;
        this.formattedTotalWrapping = formattedTotalWrapping;
        this.formattedTotalProducts = formattedTotalProducts;
        this.formattedTotalProductsWithTax = formattedTotalProductsWithTax;
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. Intrinsics.areEqual
     * treats two nulls as equal and compares the boxed Long ids by value, not by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof OrderDetailsGeneral)) {
                return false;
            } else {
                OrderDetailsGeneral that = (OrderDetailsGeneral)other;
                if (this.orderId != that.orderId) {
                    return false;
                } else if (this.customerId != that.customerId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customerEmail, that.customerEmail)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customerFirstName, that.customerFirstName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customerLastName, that.customerLastName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.shippingAddressId, that.shippingAddressId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.invoiceAddressId, that.invoiceAddressId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedTotal, that.formattedTotal)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedTotalPaid, that.formattedTotalPaid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedTotalDiscounts, that.formattedTotalDiscounts)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedTotalShipping, that.formattedTotalShipping)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedTotalWrapping, that.formattedTotalWrapping)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.formattedTotalProducts, that.formattedTotalProducts)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.formattedTotalProductsWithTax, that.formattedTotalProductsWithTax);
                }
            }
        }
    }

    /**
     * Folds each field into the result with a multiplier of 31, and null fields add 0. Example:
     * orderId 1 and customerId 2 give 1, then 1*31 + 2 = 33, before the email hash is folded in.
     * int overflow simply wraps.
     */
    public int hashCode() {
        int result = Long.hashCode(this.orderId);
        result = result * 31 + Long.hashCode(this.customerId);
        // No null guard, because the constructor has already rejected null email and names.
        result = result * 31 + this.customerEmail.hashCode();
        result = result * 31 + this.customerFirstName.hashCode();
        result = result * 31 + this.customerLastName.hashCode();
        result = result * 31 + (this.shippingAddressId == null ? 0 : this.shippingAddressId.hashCode());
        result = result * 31 + (this.invoiceAddressId == null ? 0 : this.invoiceAddressId.hashCode());
        result = result * 31 + this.formattedTotal.hashCode();
        result = result * 31 + (this.formattedTotalPaid == null ? 0 : this.formattedTotalPaid.hashCode());
        result = result * 31 + (this.formattedTotalDiscounts == null ? 0 : this.formattedTotalDiscounts.hashCode());
        result = result * 31 + (this.formattedTotalShipping == null ? 0 : this.formattedTotalShipping.hashCode());
        result = result * 31 + (this.formattedTotalWrapping == null ? 0 : this.formattedTotalWrapping.hashCode());
        result = result * 31 + (this.formattedTotalProducts == null ? 0 : this.formattedTotalProducts.hashCode());
        result = result * 31 + (this.formattedTotalProductsWithTax == null ? 0 : this.formattedTotalProductsWithTax.hashCode());
        return result;
    }

    /**
     * The address objects are left out; the email and names appear as plain text.
     */
    public String toString() {
        return "OrderDetailsGeneral(orderId=" + this.orderId + ", customerId=" + this.customerId + ", customerEmail=" + this.customerEmail + ", customerFirstName=" + this.customerFirstName + ", customerLastName=" + this.customerLastName + ", shippingAddressId=" + this.shippingAddressId + ", invoiceAddressId=" + this.invoiceAddressId + ", formattedTotal=" + this.formattedTotal + ", formattedTotalPaid=" + this.formattedTotalPaid + ", formattedTotalDiscounts=" + this.formattedTotalDiscounts + ", formattedTotalShipping=" + this.formattedTotalShipping + ", formattedTotalWrapping=" + this.formattedTotalWrapping + ", formattedTotalProducts=" + this.formattedTotalProducts + ", formattedTotalProductsWithTax=" + this.formattedTotalProductsWithTax + ')';
    }

}
