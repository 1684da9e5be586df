/*
 * Holds one abandoned cart for a connection as a mutable value object, with customer details,
 * totals, a product count and a completion flag. The constructor rejects a null connectionId or
 * formattedCartTotal. A bit mask can replace customerRegistrationDate with null and id with 0.
 * equals, hashCode and toString each cover all fourteen fields in declaration order, so two carts
 * are equal only when every field matches.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbAbandonedCart {
    public String connectionId;
    public long cartId;
    public long shopId;
    public long customerId;
    public String customerFirstName;
    public String customerLastName;
    public String customerEmail;
    public long addDate;
    public float cartTotal;
    public String formattedCartTotal;
    public int productsCount;
    public Long customerRegistrationDate;
    public boolean isComplete;
    public long id;

    /**
     * checkNotNullParameter throws NullPointerException naming the argument before any field is
     * assigned. The other strings may be null. Each mask bit sits at the position of the argument
     * it defaults, counted from zero: customerRegistrationDate is argument 11 and 0x800 is 1 <<
     * 11, while id is argument 13 and 0x2000 is 1 << 13.
     */
    public DbAbandonedCart(String connectionId, long cartId, long shopId, long customerId,
                           String customerFirstName, String customerLastName, String customerEmail,
                           long addDate, float cartTotal, String formattedCartTotal, int productsCount,
                           Long customerRegistrationDate, boolean isComplete, long id, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(formattedCartTotal, "formattedCartTotal");
        // Bits of defaultsMask select the default value for the matching optional argument.
        Long registrationDate = (defaultsMask & 0x800) != 0 ? null : customerRegistrationDate;
        // Example: defaultsMask 0x2800 sets both bits, so the cart gets a null registration date
        // and id 0 whatever was passed. A mask of 0 keeps every argument, and other bits are
        // ignored.
        long cartUniqueId = (defaultsMask & 0x2000) != 0 ? 0L : id;

        this.connectionId = connectionId;
        this.cartId = cartId;
        this.shopId = shopId;
        this.customerId = customerId;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.customerEmail = customerEmail;
        this.addDate = addDate;
        this.cartTotal = cartTotal;
        this.formattedCartTotal = formattedCartTotal;
        this.productsCount = productsCount;
        this.customerRegistrationDate = registrationDate;
        this.isComplete = isComplete;
        this.id = cartUniqueId;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nullable
     * name, email and date fields compare without a null check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbAbandonedCart)) return false;
        DbAbandonedCart cart = (DbAbandonedCart) other;

        if (!Intrinsics.areEqual(connectionId, cart.connectionId)) return false;
        if (cartId != cart.cartId) return false;
        if (shopId != cart.shopId) return false;
        if (customerId != cart.customerId) return false;
        if (!Intrinsics.areEqual(customerFirstName, cart.customerFirstName)) return false;
        if (!Intrinsics.areEqual(customerLastName, cart.customerLastName)) return false;
        if (!Intrinsics.areEqual(customerEmail, cart.customerEmail)) return false;
        if (addDate != cart.addDate) return false;
        // Float.compare agrees with Float.hashCode: two NaN totals count as equal, while 0.0f and
        // -0.0f count as different.
        if (!(Float.compare(cartTotal, cart.cartTotal) == 0)) return false;
        if (!Intrinsics.areEqual(formattedCartTotal, cart.formattedCartTotal)) return false;
        if (productsCount != cart.productsCount) return false;
        if (!Intrinsics.areEqual(customerRegistrationDate, cart.customerRegistrationDate)) return false;
        if (isComplete != cart.isComplete) return false;
        if (id != cart.id) return false;

        return true;
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 at each step.
     * connectionId and formattedCartTotal are hashed without a null guard and rely on the
     * constructor check, so they must stay non-null if reassigned. Every field is public and
     * mutable, so changing one after insertion into a hash-based collection changes the hash.
     */
    @Override
    public int hashCode() {
        int result = connectionId.hashCode();
        result = 31 * result + Long.hashCode(cartId);
        result = 31 * result + Long.hashCode(shopId);
        result = 31 * result + Long.hashCode(customerId);
        result = 31 * result + (customerFirstName == null ? 0 : customerFirstName.hashCode());
        result = 31 * result + (customerLastName == null ? 0 : customerLastName.hashCode());
        result = 31 * result + (customerEmail == null ? 0 : customerEmail.hashCode());
        result = 31 * result + Long.hashCode(addDate);
        result = 31 * result + Float.hashCode(cartTotal);
        result = 31 * result + formattedCartTotal.hashCode();
        result = 31 * result + productsCount;
        result = 31 * result + (customerRegistrationDate == null ? 0 : customerRegistrationDate.hashCode());
        result = 31 * result + (isComplete ? 1 : 0);
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    /**
     * Prints each field as name=value in declaration order, and null fields print as null.
     */
    @Override
    public String toString() {
        return "DbAbandonedCart(" +
                "connectionId=" + connectionId + ", " +
                "cartId=" + cartId + ", " +
                "shopId=" + shopId + ", " +
                "customerId=" + customerId + ", " +
                "customerFirstName=" + customerFirstName + ", " +
                "customerLastName=" + customerLastName + ", " +
                "customerEmail=" + customerEmail + ", " +
                "addDate=" + addDate + ", " +
                "cartTotal=" + cartTotal + ", " +
                "formattedCartTotal=" + formattedCartTotal + ", " +
                "productsCount=" + productsCount + ", " +
                "customerRegistrationDate=" + customerRegistrationDate + ", " +
                "isComplete=" + isComplete + ", " +
                "id=" + id +
                ")";
    }
}
