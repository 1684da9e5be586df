/*
 * Immutable, serializable value that carries one customer's id and display fields (name, email,
 * add date, formatted orders total, order and address counts) as a single object. One constructor
 * takes a bit mask that nulls chosen fields and the other stores every argument as given. equals,
 * hashCode and toString each cover all seven fields in the same order, so two instances with equal
 * fields compare equal and hash alike.
 */
package com.melvirix.assistant.ui.customers.details;

import androidx.annotation.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailsArgs implements Serializable {

    /**
     * Primitive long, so it is never null and equals compares it with != instead of areEqual.
     */
    public final long customerId;
    public final String customerName;
    public final String email;
    /**
     * Boxed, so it can be null, for example when mask bit 0x8 is set in the masking constructor.
     */
    public final Long addDate;
    public final String formattedOrdersTotal;
    @Nullable
    public final Integer ordersCount;
    @Nullable
    public final Integer addressesCount;

    // Constructor with defaults: a set bit in the mask leaves the matching argument null.
    public CustomerDetailsArgs(long customerId, String customerName, String email, Long addDate,
            String formattedOrdersTotal, Integer ordersCount, Integer addressesCount, int mask) {
        // Bit 0x1 is never read, so customerId is always kept as passed. Each higher bit nulls one
        // field: 0x2 the name, 0x4 the email, 0x8 the date, 0x10 the total, 0x20 the orders count,
        // 0x40 the addresses count.
        String name = (mask & 2) != 0 ? null : customerName;
        String mail = (mask & 4) != 0 ? null : email;
        Long date = (mask & 8) != 0 ? null : addDate;
        String ordersTotal = (mask & 0x10) != 0 ? null : formattedOrdersTotal;
        Integer orders = (mask & 0x20) != 0 ? null : ordersCount;
        int addressesCountMask = mask & 0x40;
        // Fields are assigned only after every masked value is computed. Example: mask 0x22 has
        // bits 0x2 and 0x20 set, so customerName and ordersCount become null while email, addDate,
        // the total and addressesCount keep their arguments.
        this.customerId = customerId;
        this.customerName = name;
        this.email = mail;
        this.addDate = date;
        this.formattedOrdersTotal = ordersTotal;
        this.ordersCount = orders;
        this.addressesCount = addressesCountMask != 0 ? null : addressesCount;
    }

    /**
     * Stores each argument unchanged, nulls included.
     */
    public CustomerDetailsArgs(long customerId, String customerName, String email, Long addDate,
            String formattedOrdersTotal, Integer ordersCount, Integer addressesCount) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.email = email;
        this.addDate = addDate;
        this.formattedOrdersTotal = formattedOrdersTotal;
        this.ordersCount = ordersCount;
        this.addressesCount = addressesCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerDetailsArgs)) {
            return false;
        } else {
            CustomerDetailsArgs args = (CustomerDetailsArgs) other;
            // Checks run in declaration order and stop at the first difference;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (this.customerId != args.customerId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerName, args.customerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, args.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addDate, args.addDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedOrdersTotal, args.formattedOrdersTotal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ordersCount, args.ordersCount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.addressesCount, args.addressesCount);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declared order, and a null field adds 0. Example:
        // customerId 1 with all other fields null gives 31, then 29791, then 28629151, then
        // 887503681. Larger values wrap around in int arithmetic.
        int result = Long.hashCode(this.customerId) * 31 + (this.customerName == null ? 0 : this.customerName.hashCode());
        result = (result * 31 + (this.email == null ? 0 : this.email.hashCode())) * 31 + (this.addDate == null
                ? 0 : this.addDate.hashCode());
        result = (result * 31 + (this.formattedOrdersTotal == null ? 0
                : this.formattedOrdersTotal.hashCode())) * 31 + (this.ordersCount == null ? 0
                : this.ordersCount.hashCode());
        return result * 31 + (this.addressesCount == null ? 0 : this.addressesCount.hashCode());
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "CustomerDetailsArgs(customerId=" + this.customerId + ", customerName=" + this.customerName
                + ", email=" + this.email + ", addDate=" + this.addDate + ", formattedOrdersTotal="
                + this.formattedOrdersTotal + ", ordersCount=" + this.ordersCount + ", addressesCount="
                + this.addressesCount + ')';
    }
}
