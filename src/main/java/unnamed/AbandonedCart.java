/*
 * Holds one row of the abandoned carts list: the cart id, when it was added, the formatted total,
 * the number of products, and the customer's id, email, name and registration date.
 * AbandonedCartDaoImpl.selectRaw builds one for each cursor row. Equality, hashing and toString
 * cover all eight fields.
 */
package unnamed;

/**
 * One row of the abandoned carts list. A query row, compared by value.
 */
public final class AbandonedCart {
    public final long cartId;
    public final long addDate;
    public final String formattedCartTotal;
    public final int productsCount;
    public final long customerId;
    public final String customerEmail;
    public final String customerName;
    /**
     * Boxed so it can be null, matching the getLongOrNull read in selectRaw.
     */
    public final Long customerRegistrationDate;

    public AbandonedCart(long cartId, long addDate, String formattedCartTotal, int productsCount, long customerId, String customerEmail, String customerName, Long customerRegistrationDate) {
        this.cartId = cartId;
        this.addDate = addDate;
        this.formattedCartTotal = formattedCartTotal;
        this.productsCount = productsCount;
        this.customerId = customerId;
        this.customerEmail = customerEmail;
        this.customerName = customerName;
        this.customerRegistrationDate = customerRegistrationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbandonedCart)) return false;
        AbandonedCart other = (AbandonedCart) o;
        // Primitives compare with ==, while the strings and the boxed date use Objects.equals, so
        // two rows that both have a null name or date still count as equal.
        return cartId == other.cartId && addDate == other.addDate && java.util.Objects.equals(formattedCartTotal, other.formattedCartTotal) && productsCount == other.productsCount && customerId == other.customerId && java.util.Objects.equals(customerEmail, other.customerEmail) && java.util.Objects.equals(customerName, other.customerName) && java.util.Objects.equals(customerRegistrationDate, other.customerRegistrationDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal rows hash alike.
        return java.util.Objects.hash(cartId, addDate, formattedCartTotal, productsCount, customerId, customerEmail, customerName, customerRegistrationDate);
    }

    @Override
    public String toString() {
        return "AbandonedCart(cartId=" + cartId + ", addDate=" + addDate + ", formattedCartTotal=" + formattedCartTotal + ", productsCount=" + productsCount + ", customerId=" + customerId + ", customerEmail=" + customerEmail + ", customerName=" + customerName + ", customerRegistrationDate=" + customerRegistrationDate + ")";
    }
}
