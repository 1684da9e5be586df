/*
 * Value holder for one payment in an order list. equals, hashCode and toString all cover
 * paymentId, date, paymentMethod and formattedAmount.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPaymentInList {
    public long paymentId;
    public long date;
    public String paymentMethod;
    public String formattedAmount;

    public OrderPaymentInList(long paymentId, long date, String paymentMethod, String formattedAmount) {
        // The two strings are checked for null only at construction. The fields are public and
        // mutable, so hashCode relies on formattedAmount still being non-null when it runs.
        Intrinsics.checkParameterIsNotNull(paymentMethod, "paymentMethod");
        Intrinsics.checkParameterIsNotNull(formattedAmount, "formattedAmount");
        this.paymentId = paymentId;
        this.date = date;
        this.paymentMethod = paymentMethod;
        this.formattedAmount = formattedAmount;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing any fields.
        if (this != other) {
            if (other instanceof OrderPaymentInList) {
                OrderPaymentInList payment = (OrderPaymentInList)other;
                // The longs are compared with ==, and the strings with areEqual.
                if (this.paymentId == payment.paymentId && this.date == payment.date && Intrinsics.areEqual(this.paymentMethod, payment.paymentMethod) && Intrinsics.areEqual(this.formattedAmount, payment.formattedAmount)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The seed is (hash(paymentId)·31 + hash(date))·31. For example, paymentId 1 and date 2
        // give (31 + 2)·31 = 1023. That seed goes to hashWithSeed along with paymentMethod, and
        // formattedAmount's hash is added to the result.
        return StringUtils2.hashWithSeed(this.paymentMethod, (Long.hashCode(this.paymentId) * 31 + Long.hashCode(this.date)) * 31, 31) + this.formattedAmount.hashCode();
    }

    @Override
    public String toString() {
        // The fields appear in declaration order, each labelled name=value.
        StringBuilder newBuilder = StringUtils2.newBuilder("OrderPaymentInList(paymentId=");
        newBuilder.append(this.paymentId);
        newBuilder.append(", date=");
        newBuilder.append(this.date);
        newBuilder.append(", paymentMethod=");
        newBuilder.append(this.paymentMethod);
        newBuilder.append(", formattedAmount=");
        return StringUtils2.appendAndClose(newBuilder, this.formattedAmount, ')');
    }
}
