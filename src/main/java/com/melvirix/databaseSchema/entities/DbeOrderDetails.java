/*
 * Carries the detail-page fields of an order as twelve nullable values. Ids and weight are boxed
 * Long and Float rather than primitives, so an absent value is null instead of 0. Each field has a
 * plain getter. Equality, hashing and the text form cover all twelve fields through null-tolerant
 * calls, so two all-null instances are equal and hash alike.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * Details of an order loaded with its detail page (embedded in DbOrder; all null for list rows).
 */
public final class DbeOrderDetails {
    /**
     * Boxed, so it can be null. Assigning it to a long, or to any other primitive, unboxes it and
     * throws NullPointerException when it is null.
     */
    public Long shippingAddressId;
    public Long invoiceAddressId;
    /**
     * The totals exist here only as display strings; the class stores no numeric form of any of
     * them.
     */
    public String formattedTotalPaid;
    public String formattedTotalDiscounts;
    public String formattedTotalShipping;
    public String formattedTotalWrapping;
    public String formattedTotalProducts;
    public String formattedTotalProductsWithTax;
    /**
     * trackingCode and trackingUrl are independent fields, and nothing here requires one when the
     * other is set.
     */
    public String trackingCode;
    public String trackingUrl;
    /**
     * Boxed Float compared through Objects.equals and Float.equals, so NaN matches NaN and 0.0f
     * does not match -0.0f.
     */
    public Float weight;
    /**
     * Boxed like the address ids, so a missing carrier stays null instead of 0.
     */
    public Long carrierId;

    public DbeOrderDetails(Long shippingAddressId, Long invoiceAddressId, String formattedTotalPaid, String formattedTotalDiscounts, String formattedTotalShipping, String formattedTotalWrapping, String formattedTotalProducts, String formattedTotalProductsWithTax, String trackingCode, String trackingUrl, Float weight, Long carrierId) {
        this.shippingAddressId = shippingAddressId;
        this.invoiceAddressId = invoiceAddressId;
        this.formattedTotalPaid = formattedTotalPaid;
        this.formattedTotalDiscounts = formattedTotalDiscounts;
        this.formattedTotalShipping = formattedTotalShipping;
        this.formattedTotalWrapping = formattedTotalWrapping;
        this.formattedTotalProducts = formattedTotalProducts;
        this.formattedTotalProductsWithTax = formattedTotalProductsWithTax;
        this.trackingCode = trackingCode;
        this.trackingUrl = trackingUrl;
        this.weight = weight;
        this.carrierId = carrierId;
    }

    public final Long getShippingAddressId() {
        return shippingAddressId;
    }

    public final Long getInvoiceAddressId() {
        return invoiceAddressId;
    }

    public final String getFormattedTotalPaid() {
        return formattedTotalPaid;
    }

    public final String getFormattedTotalDiscounts() {
        return formattedTotalDiscounts;
    }

    public final String getFormattedTotalShipping() {
        return formattedTotalShipping;
    }

    public final String getFormattedTotalWrapping() {
        return formattedTotalWrapping;
    }

    public final String getFormattedTotalProducts() {
        return formattedTotalProducts;
    }

    public final String getFormattedTotalProductsWithTax() {
        return formattedTotalProductsWithTax;
    }

    public final String getTrackingCode() {
        return trackingCode;
    }

    public final String getTrackingUrl() {
        return trackingUrl;
    }

    public final Float getWeight() {
        // May return null; unbox only after checking.
        return weight;
    }

    public final Long getCarrierId() {
        return carrierId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbeOrderDetails)) return false;
        DbeOrderDetails that = (DbeOrderDetails) other;
        // Objects.equals treats two nulls as equal, so field-by-field a null matches only another
        // null, and an all-null instance equals any other all-null instance.
        return Objects.equals(shippingAddressId, that.shippingAddressId)
                && Objects.equals(invoiceAddressId, that.invoiceAddressId)
                && Objects.equals(formattedTotalPaid, that.formattedTotalPaid)
                && Objects.equals(formattedTotalDiscounts, that.formattedTotalDiscounts)
                && Objects.equals(formattedTotalShipping, that.formattedTotalShipping)
                && Objects.equals(formattedTotalWrapping, that.formattedTotalWrapping)
                && Objects.equals(formattedTotalProducts, that.formattedTotalProducts)
                && Objects.equals(formattedTotalProductsWithTax, that.formattedTotalProductsWithTax)
                && Objects.equals(trackingCode, that.trackingCode)
                && Objects.equals(trackingUrl, that.trackingUrl)
                && Objects.equals(weight, that.weight)
                && Objects.equals(carrierId, that.carrierId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null elements and hashes each as 0, so an all-null instance hashes
        // without error.
        return Objects.hash(shippingAddressId, invoiceAddressId, formattedTotalPaid, formattedTotalDiscounts, formattedTotalShipping, formattedTotalWrapping, formattedTotalProducts, formattedTotalProductsWithTax, trackingCode, trackingUrl, weight, carrierId);
    }

    @Override
    public String toString() {
        // Lists all twelve fields, and null values print as the word null.
        return "DbeOrderDetails(" + "shippingAddressId=" + shippingAddressId + ", " + "invoiceAddressId=" + invoiceAddressId + ", " + "formattedTotalPaid=" + formattedTotalPaid + ", " + "formattedTotalDiscounts=" + formattedTotalDiscounts + ", " + "formattedTotalShipping=" + formattedTotalShipping + ", " + "formattedTotalWrapping=" + formattedTotalWrapping + ", " + "formattedTotalProducts=" + formattedTotalProducts + ", " + "formattedTotalProductsWithTax=" + formattedTotalProductsWithTax + ", " + "trackingCode=" + trackingCode + ", " + "trackingUrl=" + trackingUrl + ", " + "weight=" + weight + ", " + "carrierId=" + carrierId + ")";
    }
}
