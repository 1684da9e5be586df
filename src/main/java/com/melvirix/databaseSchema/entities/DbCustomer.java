/*
 * Holds one customer record: the customer's id, name and email strings, dates, counters, and an
 * order total kept both as a float and as a preformatted string. The constructor copies each
 * argument into its public field, except that a defaults mask can force rowId to 0 instead of the
 * passed value. Equality, hashing and the text form all cover the same thirteen fields in
 * declaration order, rowId included, so a record is equal only to one matching it field by field.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbCustomer {

    public String connectionId;

    public long customerId;

    public String firstName;

    public String lastName;

    public String email;

    public long addDate;

    public long shopId;

    public int ordersCount;

    public int addressesCount;

    /**
     * ordersTotal and formattedOrdersTotal are stored independently; nothing here keeps the string
     * in step with the float.
     */
    public float ordersTotal;

    public String formattedOrdersTotal;

    public boolean isComplete;

    public long rowId;

    /**
     * Only bit 0x1000 of defaultsMask is read; for example a mask of 0x0FFF keeps the given rowId,
     * while 0x1000 or 0x1FFF stores 0 and discards the argument.
     */
    public DbCustomer(
            String connectionId,
            long customerId,
            String firstName,
            String lastName,
            String email,
            long addDate,
            long shopId,
            int ordersCount,
            int addressesCount,
            float ordersTotal,
            String formattedOrdersTotal,
            boolean isComplete,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.addDate = addDate;
        this.shopId = shopId;
        this.ordersCount = ordersCount;
        this.addressesCount = addressesCount;
        this.ordersTotal = ordersTotal;
        this.formattedOrdersTotal = formattedOrdersTotal;
        this.isComplete = isComplete;
        // bit 0x1000 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 0x1000) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbCustomer)) return false;
        DbCustomer dbCustomer = (DbCustomer) o;
        if (!Intrinsics.areEqual(connectionId, dbCustomer.connectionId)) return false;
        if (customerId != dbCustomer.customerId) return false;
        if (!Intrinsics.areEqual(firstName, dbCustomer.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, dbCustomer.lastName)) return false;
        if (!Intrinsics.areEqual(email, dbCustomer.email)) return false;
        if (addDate != dbCustomer.addDate) return false;
        if (shopId != dbCustomer.shopId) return false;
        if (ordersCount != dbCustomer.ordersCount) return false;
        if (addressesCount != dbCustomer.addressesCount) return false;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // so a NaN total still lets a record equal itself field by field.
        if (!(Float.compare(ordersTotal, dbCustomer.ordersTotal) == 0)) return false;
        if (!Intrinsics.areEqual(formattedOrdersTotal, dbCustomer.formattedOrdersTotal)) return false;
        if (isComplete != dbCustomer.isComplete) return false;
        return rowId == dbCustomer.rowId;
    }

    @Override
    public int hashCode() {
        // Requires a non-null connectionId, since its hashCode is called directly; the other
        // strings are passed to StringUtils2.mixStringHash instead.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(customerId) + result) * 31;
        result = StringUtils2.mixStringHash(firstName, result, 31);
        result = StringUtils2.mixStringHash(lastName, result, 31);
        result = StringUtils2.mixStringHash(email, result, 31);
        result = (Long.hashCode(addDate) + result) * 31;
        // The two int counters are added raw rather than through a helper, each step followed by a
        // multiply by 31, so their order in this chain matters for the result.
        result = (Long.hashCode(shopId) + result) * 31 + ordersCount;
        result = (result * 31 + addressesCount) * 31;
        // ordersTotal is folded in through StringUtils2.mixFloatHash with the running result
        // rather than added directly.
        result = StringUtils2.mixFloatHash(ordersTotal, result, 31);
        result = StringUtils2.mixStringHash(formattedOrdersTotal, result, 31);
        result = (result + (isComplete ? 1 : 0)) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbCustomer(connectionId=").append(connectionId);
        sb.append(", customerId=").append(customerId);
        sb.append(", firstName=").append(firstName);
        sb.append(", lastName=").append(lastName);
        sb.append(", email=").append(email);
        sb.append(", addDate=").append(addDate);
        sb.append(", shopId=").append(shopId);
        sb.append(", ordersCount=").append(ordersCount);
        sb.append(", addressesCount=").append(addressesCount);
        sb.append(", ordersTotal=").append(ordersTotal);
        sb.append(", formattedOrdersTotal=").append(formattedOrdersTotal);
        sb.append(", isComplete=").append(isComplete);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
