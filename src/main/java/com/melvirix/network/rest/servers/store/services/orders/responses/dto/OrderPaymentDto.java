/*
 * Payment entry of an order, read from JSON keys by Gson or built directly, whose validate()
 * collects each failing field as a (name, value) pair in insertion order and returns them with no
 * nested results; the payment method is stored but never checked.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses.dto;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Validatable;
import unnamed.ValidationResult;

public final class OrderPaymentDto implements Validatable {

    @SerializedName("date")
    private final long date;

    @SerializedName("formatted_amount")
    private final String formattedAmount;

    @SerializedName("payment_id")
    private final long paymentId;

    @SerializedName("payment_method")
    private final String paymentsMethod;

    @Override
    public ValidationResult validate() {
        KClass validatedClass = Reflection.getOrCreateKotlinClass(OrderPaymentDto.class);
        Set invalidFields = new LinkedHashSet();
        // Payment ids must be at least 1, so 0 and negatives are flagged.
        if (getPaymentId() <= 0) {
            invalidFields.add(new Pair("paymentId", getPaymentId()));
        }
        // A date of 0 passes; only negative values are flagged.
        if (getDate() < 0) {
            invalidFields.add(new Pair("date", getDate()));
        }
        // The formatted amount is invalid when it contains no digit at all
        CharSequence amount = getFormattedAmount();
        // Linear scan: i ends at the first digit's index, or -1 if there is none. For "$12.50" it
        // stops at 1; for "N/A", or an empty string where length - 1 is -1, it becomes -1.
        int length = amount.length() - 1;
        int i = 0;
        while (true) {
            if (i > length) {
                i = -1;
                break;
            } else if (Character.isDigit(amount.charAt(i))) {
                break;
            } else {
                i++;
            }
        }
        if (i < 0) {
            invalidFields.add(new Pair("formattedAmount", getFormattedAmount()));
        }
        return new ValidationResult(new Pair(validatedClass, invalidFields), null);
    }

    /**
     * Method and formatted amount must be non-null; ids and dates are not range-checked here, only
     * in validate().
     */
    public OrderPaymentDto(long paymentId, long date, String paymentsMethod, String formattedAmount) {
        Intrinsics.checkNotNullParameter(paymentsMethod, "paymentsMethod");
        Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
        this.paymentId = paymentId;
        this.date = date;
        this.paymentsMethod = paymentsMethod;
        this.formattedAmount = formattedAmount;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getFormattedAmount() {
        return this.formattedAmount;
    }

    public final long getPaymentId() {
        return this.paymentId;
    }

    public final String getPaymentsMethod() {
        return this.paymentsMethod;
    }
}
