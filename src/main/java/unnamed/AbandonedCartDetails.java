/*
 * Holds one abandoned cart's stored details as an immutable value. The constructor fills ten final
 * fields, and equals and hashCode both cover every one of them, so two rows with the same values
 * compare equal and hash alike. toString lists all ten fields in declaration order.
 */
package unnamed;

/**
 * The stored details of one abandoned cart. A query row, compared by value.
 */
public final class AbandonedCartDetails {
    public final long cartId;
    public final long shopId;
    public final long addDate;
    public final String formattedCartTotal;
    public final int productsCount;
    public final long customerId;
    public final String customerEmail;
    public final String customerName;
    /**
     * Boxed so it can be null. equals compares it with Objects.equals, so two null dates count as
     * equal.
     */
    public final Long customerRegistrationDate;
    /**
     * The details state renderer starts a load from the shop when this is false.
     */
    public final boolean isComplete;

    public AbandonedCartDetails(long cartId, long shopId, long addDate, String formattedCartTotal, int productsCount, long customerId, String customerEmail, String customerName, Long customerRegistrationDate, boolean isComplete) {
        this.cartId = cartId;
        this.shopId = shopId;
        this.addDate = addDate;
        this.formattedCartTotal = formattedCartTotal;
        this.productsCount = productsCount;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.customerName = customerName;
        this.customerRegistrationDate = customerRegistrationDate;
        this.isComplete = isComplete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this check admits only AbandonedCartDetails itself, and it
        // returns false for null.
        if (!(o instanceof AbandonedCartDetails)) return false;
        AbandonedCartDetails other = (AbandonedCartDetails) o;
        return cartId == other.cartId && shopId == other.shopId && addDate == other.addDate && java.util.Objects.equals(formattedCartTotal, other.formattedCartTotal) && productsCount == other.productsCount && customerId == other.customerId && java.util.Objects.equals(customerEmail, other.customerEmail) && java.util.Objects.equals(customerName, other.customerName) && java.util.Objects.equals(customerRegistrationDate, other.customerRegistrationDate) && isComplete == other.isComplete;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always get equal hashes. Any
        // change to the fields one method uses must be made in the other too.
        return java.util.Objects.hash(cartId, shopId, addDate, formattedCartTotal, productsCount, customerId, customerEmail, customerName, customerRegistrationDate, isComplete);
    }

    @Override
    public String toString() {
        return "AbandonedCartDetails(cartId=" + cartId + ", shopId=" + shopId + ", addDate=" + addDate + ", formattedCartTotal=" + formattedCartTotal + ", productsCount=" + productsCount + ", customerId=" + customerId + ", customerEmail=" + customerEmail + ", customerName=" + customerName + ", customerRegistrationDate=" + customerRegistrationDate + ", isComplete=" + isComplete + ")";
    }

    /** The customer's registration date under the name the cart details screen reads it by. */
    public final Long getRegistrationDate() {
        // Null when the row has no registration date.
        return customerRegistrationDate;
    }
}
