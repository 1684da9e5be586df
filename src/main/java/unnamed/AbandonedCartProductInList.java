/*
 * Holds one product row of an abandoned cart as a value object: two ids, three display strings, a
 * quantity and a preformatted price without tax. Equality, hashing and the string form all cover
 * the same seven fields in the same order. Two rows with equal fields therefore act as the same
 * key in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartProductInList {
    /**
     * productId and productAttributeId are mutable while every other field is final, so changing
     * either one after the row is stored in a hash-based collection changes its hash.
     */
    public long productId;
    public long productAttributeId;
    public final String productName;
    public final String reference;
    public final String imageUrl;
    public final int quantity;
    public final String formattedTotalPriceWithoutTax;

    /**
     * Only the formatted price is null-checked; productName, reference and imageUrl may be null.
     */
    public AbandonedCartProductInList(long productId, long productAttributeId, String productName, String reference, String imageUrl, int quantity, String formattedTotalPriceWithoutTax) {
        Intrinsics.checkNotNullParameter(formattedTotalPriceWithoutTax, "formattedTotalPriceWithoutTax");
        this.productId = productId;
        this.productAttributeId = productAttributeId;
        this.productName = productName;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.formattedTotalPriceWithoutTax = formattedTotalPriceWithoutTax;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof AbandonedCartProductInList)) {
            return false;
        }
        AbandonedCartProductInList w = (AbandonedCartProductInList) other;
        if (productId != w.productId) {

            return false;

        }
        if (productAttributeId != w.productAttributeId) {

            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so two rows that both lack a name can
        // still match.
        if (!Intrinsics.areEqual(productName, w.productName)) {

            return false;

        }

        if (!Intrinsics.areEqual(reference, w.reference)) {

            return false;

        }

        if (!Intrinsics.areEqual(imageUrl, w.imageUrl)) {

            return false;

        }

        if (quantity != w.quantity) {

            return false;

        }

        if (!Intrinsics.areEqual(formattedTotalPriceWithoutTax, w.formattedTotalPriceWithoutTax)) {

            return false;

        }

        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so productId 5 gives 5, and
        // productAttributeId 2 then makes the result 5 * 31 + 2 = 157 before the string fields are
        // mixed in.
        int result = Long.hashCode(productId);
        result = result * 31 + Long.hashCode(productAttributeId);
        String str = productName;
        // A null string hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        int fieldHash = (str == null ? 0 : str.hashCode());
        result = result * 31 + fieldHash;
        String str2 = reference;
        fieldHash = str2 == null ? 0 : str2.hashCode();

        result = result * 31 + fieldHash;
        str2 = imageUrl;
        result = result * 31 + (str2 != null ? str2.hashCode() : 0);
        result = result * 31 + quantity;
        // No null guard is needed here because the constructor rejects a null formatted price.
        result = result * 31 + formattedTotalPriceWithoutTax.hashCode();
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Produces text such as AbandonedCartProductInList(productId=5, productAttributeId=2, ...,
        // quantity=1, formattedTotalPriceWithoutTax=...).
        sb.append("AbandonedCartProductInList(productId=");
        sb.append(this.productId);
        sb.append(", productAttributeId=");
        sb.append(this.productAttributeId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", formattedTotalPriceWithoutTax=");
        sb.append(this.formattedTotalPriceWithoutTax);
        sb.append(')');
        return sb.toString();
    }
}
