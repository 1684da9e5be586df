/*
 * Immutable, serializable holder for an order id plus optional summary fields (reference,
 * customer, status, date, total, counts). Only orderId is primitive; every other field may be
 * null. The second constructor nulls chosen arguments through bit flags and delegates to the
 * first. equals, hashCode and toString all cover the same nine fields, so two args with equal
 * values compare equal and hash alike.
 */
package com.melvirix.assistant.ui.orders.details;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsArgs implements Serializable {
    public final long orderId;
    public final String reference;
    public final String customerName;
    public final String statusName;
    public final Integer statusColor;
    public final Long addDate;
    public final String formattedTotal;
    public final Integer productsCount;
    public final Integer paymentsCount;

    public OrderDetailsArgs(
        long orderId,
        String reference,
        String customerName,
        String statusName,
        Integer statusColor,
        Long addDate,
        String formattedTotal,
        Integer productsCount,
        Integer paymentsCount
    ) {
        this.orderId = orderId;
        this.reference = reference;
        this.customerName = customerName;
        this.statusName = statusName;
        this.statusColor = statusColor;
        this.addDate = addDate;
        this.formattedTotal = formattedTotal;
        this.productsCount = productsCount;
        this.paymentsCount = paymentsCount;
    }

    /**
     * Bits 0x2, 0x4, 0x8, 0x20, 0x40 and 0x80 null reference, customerName, statusName, addDate,
     * formattedTotal and productsCount; bits 0x1, 0x10 and 0x100 have no effect. Example: flags
     * 0x6 keeps everything but reference and customerName.
     */
    public OrderDetailsArgs(
        long orderId,
        String reference,
        String customerName,
        String statusName,
        Integer statusColor,
        Long addDate,
        String formattedTotal,
        Integer productsCount,
        Integer paymentsCount,
        int flags
    ) {
        // a set bit in flags replaces the matching argument with null; statusColor and paymentsCount are always null
        this(orderId,
            (flags & 2) != 0 ? null : reference,
            (flags & 4) != 0 ? null : customerName,
            (flags & 8) != 0 ? null : statusName,
            null,
            (flags & 0x20) != 0 ? null : addDate,
            (flags & 0x40) != 0 ? null : formattedTotal,
            (flags & 0x80) != 0 ? null : productsCount,
            null);
    }

    @Override
    public boolean equals(Object other) {
        // Returns early on the same instance; a null other fails the instanceof check and gives
        // false.
        if (this == other) return true;
        if (!(other instanceof OrderDetailsArgs)) return false;
        OrderDetailsArgs args = (OrderDetailsArgs) other;
        if (orderId != args.orderId) return false;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal.
        if (!Intrinsics.areEqual(reference, args.reference)) return false;
        if (!Intrinsics.areEqual(customerName, args.customerName)) return false;
        if (!Intrinsics.areEqual(statusName, args.statusName)) return false;
        if (!Intrinsics.areEqual(statusColor, args.statusColor)) return false;
        if (!Intrinsics.areEqual(addDate, args.addDate)) return false;
        if (!Intrinsics.areEqual(formattedTotal, args.formattedTotal)) return false;
        if (!Intrinsics.areEqual(productsCount, args.productsCount)) return false;
        if (!Intrinsics.areEqual(paymentsCount, args.paymentsCount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with Long.hashCode(orderId), which folds the high and low 32 bits together, then
        // folds in each field with multiplier 31.
        int hash = Long.hashCode(orderId);
        // A null field adds 0, so it hashes the same as any field whose own hash is 0.
        hash = 31 * hash + (reference == null ? 0 : reference.hashCode());
        hash = 31 * hash + (customerName == null ? 0 : customerName.hashCode());
        hash = 31 * hash + (statusName == null ? 0 : statusName.hashCode());
        hash = 31 * hash + (statusColor == null ? 0 : statusColor.hashCode());
        hash = 31 * hash + (addDate == null ? 0 : addDate.hashCode());
        hash = 31 * hash + (formattedTotal == null ? 0 : formattedTotal.hashCode());
        hash = 31 * hash + (productsCount == null ? 0 : productsCount.hashCode());
        hash = 31 * hash + (paymentsCount == null ? 0 : paymentsCount.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Lists every field by name; a null field prints as "null".
        return "OrderDetailsArgs(" +
            "orderId=" + orderId + ", " +
            "reference=" + reference + ", " +
            "customerName=" + customerName + ", " +
            "statusName=" + statusName + ", " +
            "statusColor=" + statusColor + ", " +
            "addDate=" + addDate + ", " +
            "formattedTotal=" + formattedTotal + ", " +
            "productsCount=" + productsCount + ", " +
            "paymentsCount=" + paymentsCount + ')';
    }
}
