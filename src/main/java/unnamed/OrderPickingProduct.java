/*
 * Value object for one product line in an order being picked. It holds product and attribute ids,
 * descriptive text, barcodes, and the taken and quantity counts. Equality, hashing and the text
 * form cover every field, including the mutable taken count. Every string field must be non-null
 * at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPickingProduct {
    public final String ean13;
    public final String imageUrl;
    public final String isbn;
    public final String location;
    public final long productAttributeId;
    public final long productId;
    public final String productName;
    public final int quantity;
    public final String reference;
    /**
     * This is the only mutable field. Because equals and hashCode include it, changing it while
     * the object sits in a hash-based collection leaves the object filed under a stale hash.
     */
    public int taken;
    public final String upc;

    /**
     * Each string is checked for null on entry and throws at once; numeric values are stored as
     * given, with no range checks.
     */
    public OrderPickingProduct(long productId, long productAttributeId, String productName, String reference, String location, int taken, int quantity, String imageUrl, String ean13, String isbn, String upc) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(ean13, "ean13");
        Intrinsics.checkNotNullParameter(isbn, "isbn");
        Intrinsics.checkNotNullParameter(upc, "upc");
        this.productId = productId;
        this.productAttributeId = productAttributeId;
        this.productName = productName;
        this.reference = reference;
        this.location = location;
        this.taken = taken;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.ean13 = ean13;
        this.isbn = isbn;
        this.upc = upc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderPickingProduct)) {
            return false;
        }
        OrderPickingProduct orderPickingProduct = (OrderPickingProduct) obj;
        // Compares every field: the longs and ints by value and the strings through
        // Intrinsics.areEqual.
        if (this.productId == orderPickingProduct.productId && this.productAttributeId == orderPickingProduct.productAttributeId && Intrinsics.areEqual(this.productName, orderPickingProduct.productName) && Intrinsics.areEqual(this.reference, orderPickingProduct.reference) && Intrinsics.areEqual(this.location, orderPickingProduct.location) && this.taken == orderPickingProduct.taken && this.quantity == orderPickingProduct.quantity && Intrinsics.areEqual(this.imageUrl, orderPickingProduct.imageUrl) && Intrinsics.areEqual(this.ean13, orderPickingProduct.ean13) && Intrinsics.areEqual(this.isbn, orderPickingProduct.isbn) && Intrinsics.areEqual(this.upc, orderPickingProduct.upc)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses a 31-multiplier chain in field order, starting from the productId hash. For
        // example, productId 1 and productAttributeId 2 give 1*31 + 2 = 33, which is multiplied by
        // 31 before productName is folded in.
        int iHashCode = Long.hashCode(this.productId);
        // In the explicit steps the running value plus taken is multiplied by 31, then quantity is
        // added and the result is multiplied by 31. upc's hash is added last with no further
        // multiply.
        return this.upc.hashCode() + StringUtils2.hashField(this.isbn, StringUtils2.hashField(this.ean13, StringUtils2.hashField(this.imageUrl, (((StringUtils2.hashField(this.location, StringUtils2.hashField(this.reference, StringUtils2.hashField(this.productName, (Long.hashCode(this.productAttributeId) + (iHashCode * 31)) * 31, 31), 31), 31) + this.taken) * 31) + this.quantity) * 31, 31), 31), 31);
    }

    public String toString() {
        // Builds text such as OrderPickingProduct(productId=1, productAttributeId=2, ...); the
        // last value and the closing parenthesis are handed to finishWithValue.
        StringBuilder sbStartBuilder = StringUtils2.startBuilder("OrderPickingProduct(productId=");
        sbStartBuilder.append(this.productId);
        sbStartBuilder.append(", productAttributeId=");
        sbStartBuilder.append(this.productAttributeId);
        sbStartBuilder.append(", productName=");
        sbStartBuilder.append(this.productName);
        sbStartBuilder.append(", reference=");
        sbStartBuilder.append(this.reference);
        sbStartBuilder.append(", location=");
        sbStartBuilder.append(this.location);
        sbStartBuilder.append(", taken=");
        sbStartBuilder.append(this.taken);
        sbStartBuilder.append(", quantity=");
        sbStartBuilder.append(this.quantity);
        sbStartBuilder.append(", imageUrl=");
        sbStartBuilder.append(this.imageUrl);
        sbStartBuilder.append(", ean13=");
        sbStartBuilder.append(this.ean13);
        sbStartBuilder.append(", isbn=");
        sbStartBuilder.append(this.isbn);
        sbStartBuilder.append(", upc=");
        return StringUtils2.finishWithValue(sbStartBuilder, this.upc, ')');
    }
}
