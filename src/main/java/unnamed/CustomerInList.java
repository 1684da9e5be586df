/*
 * Holds one customer row for a list: id, add date, name, email, order and address counts, and an
 * already formatted order total. equals, hashCode and toString all read the same seven fields, so
 * two instances with equal field values compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerInList {
    public long addDate;
    public int addressesCount;
    public long customerId;
    public String email;
    public String formattedOrdersTotal;
    public String fullName;
    public int ordersCount;

    public CustomerInList(long customerId, long addDate, String fullName, String email, int ordersCount, int addressesCount, String formattedOrdersTotal) {
        // fullName, email and formattedOrdersTotal must not be null; the numeric fields accept any
        // value, including zero or negative.
        StringUtils2.checkNotNullParameters(fullName, "fullName", email, "email", formattedOrdersTotal, "formattedOrdersTotal");
        this.customerId = customerId;
        this.addDate = addDate;
        this.fullName = fullName;
        this.email = email;
        this.ordersCount = ordersCount;
        this.addressesCount = addressesCount;
        this.formattedOrdersTotal = formattedOrdersTotal;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false; string
     * fields go through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerInList)) {
            return false;
        }
        CustomerInList customerInList = (CustomerInList) obj;
        if (this.customerId != customerInList.customerId) {
            return false;
        }
        if (this.addDate != customerInList.addDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, customerInList.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, customerInList.email)) {
            return false;
        }
        if (this.ordersCount != customerInList.ordersCount) {
            return false;
        }
        if (this.addressesCount != customerInList.addressesCount) {
            return false;
        }
        return Intrinsics.areEqual(this.formattedOrdersTotal, customerInList.formattedOrdersTotal);
    }

    @Override
    public int hashCode() {
        // Folds the fields in with a factor of 31 per step, starting from the two longs. With
        // customerId 1 and addDate 2 the seed is (1 * 31 + 2) * 31 = 1023, which addStringHash
        // combines with fullName and then email, before the counts and formattedOrdersTotal are
        // added.
        return this.formattedOrdersTotal.hashCode() + ((((StringUtils2.addStringHash(this.email, StringUtils2.addStringHash(this.fullName, (Long.hashCode(this.addDate) + (Long.hashCode(this.customerId) * 31)) * 31, 31), 31) + this.ordersCount) * 31) + this.addressesCount) * 31);
    }

    @Override
    public String toString() {
        // Produces text in the form CustomerInList(customerId=…, …, formattedOrdersTotal=…), with
        // appendWithSuffix given the total and the closing parenthesis.
        StringBuilder builder = StringUtils2.newStringBuilder("CustomerInList(customerId=");
        builder.append(this.customerId);
        builder.append(", addDate=");
        builder.append(this.addDate);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", ordersCount=");
        builder.append(this.ordersCount);
        builder.append(", addressesCount=");
        builder.append(this.addressesCount);
        builder.append(", formattedOrdersTotal=");
        return StringUtils2.appendWithSuffix(builder, this.formattedOrdersTotal, ')');
    }
}
