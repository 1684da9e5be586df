/*
 * Holds a product id, name and EAN-13 value with value-style equality, hashing and text form. The
 * name must be non-null, while ean13 may be null. The fields stay mutable, so changing one while
 * the object is a hash key changes its hash and breaks lookup.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViaBarcode {
    public long productId;
    public String productName;
    public String ean13;

    public ProductViaBarcode(long productId, String productName, String ean13) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productId = productId;
        this.productName = productName;
        this.ean13 = ean13;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductViaBarcode)) {
            return false;
        }
        ProductViaBarcode productViaBarcodeInList = (ProductViaBarcode) other;
        if (this.productId != productViaBarcodeInList.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, productViaBarcodeInList.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ean13, productViaBarcodeInList.ean13)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.productId);
        result = StringUtils2.addHash(this.productName, result * 31, 31);
        String str = this.ean13;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("ProductViaBarcodeInList(productId=");
        builder.append(this.productId);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", ean13=");
        return StringUtils2.appendAndBuild(builder, this.ean13, ')');
    }
}
