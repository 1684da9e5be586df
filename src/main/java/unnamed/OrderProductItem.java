/*
 * Holds one order product row as public mutable fields with plain getters and gives it value
 * semantics. Two items are equal when all nine fields match, hashing uses the same nine fields,
 * and toString prints them in constructor order.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in OrderProductDao (the columns it reads, in order).
 */
public final class OrderProductItem {
    /**
     * Three separate long ids, each compared numerically in equals. The fields are public and not
     * final, so callers can change them after construction, which also changes equality and hash
     * code.
     */
    public long orderProductId;
    public long productId;
    public long productOrderId;
    /**
     * Any of the string fields may be null; equals compares them with Objects.equals, so two nulls
     * count as equal.
     */
    public String productName;
    public String reference;
    public int quantity;
    public String formattedPrice;
    public String imageUrl;
    public String ean13;

    public OrderProductItem(long orderProductId, long productId, long productOrderId, String productName, String reference, int quantity, String formattedPrice, String imageUrl, String ean13) {
        this.orderProductId = orderProductId;
        this.productId = productId;
        this.productOrderId = productOrderId;
        this.productName = productName;
        this.reference = reference;
        this.quantity = quantity;
        this.formattedPrice = formattedPrice;
        this.imageUrl = imageUrl;
        this.ean13 = ean13;
    }

    public final long getOrderProductId() {
        return orderProductId;
    }

    public final long getProductId() {
        return productId;
    }

    public final long getProductOrderId() {
        return productOrderId;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getReference() {
        return reference;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getEan13() {
        return ean13;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderProductItem)) return false;
        OrderProductItem that = (OrderProductItem) other;
        // Primitives are compared with ==, and strings are compared null-safely. The instanceof
        // check also rejects null, so equals(null) returns false.
        return orderProductId == that.orderProductId
                && productId == that.productId
                && productOrderId == that.productOrderId
                && Objects.equals(productName, that.productName)
                && Objects.equals(reference, that.reference)
                && quantity == that.quantity
                && Objects.equals(formattedPrice, that.formattedPrice)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(ean13, that.ean13);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and combines the same nine fields that equals uses, so
        // equal items get equal hash codes. Changing a field while an item sits in a HashSet or is
        // a HashMap key can make later lookups miss it.
        return Objects.hash(orderProductId, productId, productOrderId, productName, reference, quantity, formattedPrice, imageUrl, ean13);
    }

    @Override
    public String toString() {
        // Null strings print as the word null.
        return "OrderProductItem(" + "orderProductId=" + orderProductId + ", " + "productId=" + productId + ", " + "productOrderId=" + productOrderId + ", " + "productName=" + productName + ", " + "reference=" + reference + ", " + "quantity=" + quantity + ", " + "formattedPrice=" + formattedPrice + ", " + "imageUrl=" + imageUrl + ", " + "ean13=" + ean13 + ")";
    }
}
