/*
 * Immutable item for a product type with a title and a combinations flag. Equality and hashing use
 * all three fields.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.productType.ProductType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTypeItem {
    public final ProductType productType;
    public final String title;
    public final boolean hasCombinations;

    public ProductTypeItem(ProductType productType2, String str, boolean z) {
        // A null productType or title throws at once, before any field is set.
        Intrinsics.checkNotNullParameter(productType2, "productType");
        Intrinsics.checkNotNullParameter(str, "title");
        this.productType = productType2;
        this.title = str;
        this.hasCombinations = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductTypeItem)) {
            return false;
        }
        ProductTypeItem productTypeItem = (ProductTypeItem) obj;
        // productType is compared with !=, that is, by reference rather than with equals.
        if (this.productType != productTypeItem.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, productTypeItem.title)) {
            return false;
        }
        return this.hasCombinations == productTypeItem.hasCombinations;
    }

    @Override
    public int hashCode() {
        // StringUtils2.hashStep is given the title, productType's hash times 31, and 31; the code
        // then adds 1 when hasCombinations is true.
        int hash = StringUtils2.hashStep(this.title, this.productType.hashCode() * 31, 31);
        int i = this.hasCombinations ? 1 : 0;
        return hash + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("ProductTypeItem(productType=");
        builder.append(this.productType);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", hasCombinations=");
        return StringUtils2.appendClose(builder, this.hasCombinations, ')');
    }

    /**
     * Defaults constructor: the bit of value 4 in i replaces z with false. For example, i = 4
     * gives hasCombinations false whatever z was, while i = 0 keeps z.
     */
    public ProductTypeItem(ProductType productType2, String str, boolean z, int i) {
        this(productType2, str, (i & 4) != 0 ? false : z);
    }
}
