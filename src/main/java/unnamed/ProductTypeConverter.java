/*
 * Maps ProductType to its enum ordinal and back.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.productType.ProductType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTypeConverter {
    public final int toOrdinal(ProductType productType) {
        Intrinsics.checkNotNullParameter(productType, "enum");
        return productType.ordinal();
    }

    public final ProductType fromOrdinal(int i) {
        // An int outside 0..values().length − 1 throws ArrayIndexOutOfBoundsException. The mapping
        // depends on the enum's declaration order.
        ProductType productType = ProductType.values()[i];
        return productType;
    }
}
