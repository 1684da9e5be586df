/*
 * Holds the values that identify and describe one abandoned cart as a serializable value object,
 * with equality, hash and text form covering all eight fields. The constructor throws on a null
 * customer name or formatted total, while the email and registration date may be null and equals,
 * hashCode and toString handle them as nullable.
 */
package com.melvirix.assistant.ui.abandonedCarts.details;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils2;

public final class AbandonedCartDetailsArgs implements Serializable {
    public long cartId;
    public long customerId;
    public String customerName;
    public String customerEmail;
    /**
     * Boxed so that a missing registration date can be null; equals compares it with areEqual, and
     * hashCode adds 0 for it when it is null.
     */
    public Long customerRegistrationDate;
    public long addDate;
    public String formattedCartTotal;
    public boolean isComplete;

    public AbandonedCartDetailsArgs(long cartId, long customerId, String customerName, String customerEmail,
            Long customerRegistrationDate, long addDate, String formattedCartTotal, boolean isComplete) {
        // Only these two fields are checked, so customerEmail and customerRegistrationDate may
        // arrive as null without an exception.
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(formattedCartTotal, "formattedCartTotal");
        this.cartId = cartId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerEmail = customerEmail;
        this.customerRegistrationDate = customerRegistrationDate;
        this.addDate = addDate;
        this.formattedCartTotal = formattedCartTotal;
        this.isComplete = isComplete;
    }

    @Override
    public boolean equals(Object o) {
        // Compares fields in declaration order and returns false at the first difference. The
        // nullable fields go through areEqual, so two nulls count as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbandonedCartDetailsArgs)) {
            return false;
        }
        AbandonedCartDetailsArgs args = (AbandonedCartDetailsArgs) o;
        if (cartId != args.cartId) {
            return false;
        }
        if (customerId != args.customerId) {
            return false;
        }
        if (!Intrinsics.areEqual(customerName, args.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerEmail, args.customerEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerRegistrationDate, args.customerRegistrationDate)) {
            return false;
        }
        if (addDate != args.addDate) {
            return false;
        }
        if (!Intrinsics.areEqual(formattedCartTotal, args.formattedCartTotal)) {
            return false;
        }
        return isComplete == args.isComplete;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order into a running value that is multiplied by 31
        // after each field is added. The two string fields go through StringUtils2.hashWithString
        // with the running value and 31, and a null email or registration date contributes 0.
        int i = Long.hashCode(cartId) * 31;
        int i1 = (Long.hashCode(customerId) + i) * 31;
        int i2 = StringUtils2.hashWithString(customerName, i1, 31);
        String email = this.customerEmail;
        int i3 = (i2 + (email == null ? 0 : email.hashCode())) * 31;
        Long registrationDate = this.customerRegistrationDate;
        int i4 = (i3 + (registrationDate != null ? registrationDate.hashCode() : 0)) * 31;
        int i5 = (Long.hashCode(addDate) + i4) * 31;
        int i6 = StringUtils2.hashWithString(formattedCartTotal, i5, 31);
        // The boolean adds 1 when true and 0 when false. This last step is not multiplied by 31.
        int complete = this.isComplete ? 1 : 0;
        return i6 + (complete != 0 ? 1 : complete);
    }

    @Override
    public String toString() {
        // Produces text in the form AbandonedCartDetailsArgs(cartId=..., ..., isComplete=...). The
        // final helper call receives isComplete and the closing parenthesis to end the text.
        return StringUtils2.appendAndFinish(StringUtils2.newBuilder("AbandonedCartDetailsArgs(cartId=").append(cartId)
                .append(", customerId=").append(customerId)
                .append(", customerName=").append(customerName).append(", customerEmail=").append((Object) customerEmail)
                .append(", customerRegistrationDate=").append(customerRegistrationDate).append(", addDate=").append(addDate)
                .append(", formattedCartTotal=").append(formattedCartTotal).append(", isComplete="), isComplete, ')');
    }
}
