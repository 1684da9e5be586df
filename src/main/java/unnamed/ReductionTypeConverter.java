package unnamed;

import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;

/**
 * Room type converter of DbProductSpecificPrice.reductionType: the column holds the constant's
 * ordinal (0 = AMOUNT, 1 = PERCENTAGE), as the DAO writes it.
 */
public final class ReductionTypeConverter {

    public final int toOrdinal(ProductSpecificPriceReductionType type) {
        return type.ordinal();
    }

    public final ProductSpecificPriceReductionType toReductionType(int ordinal) {
        return ProductSpecificPriceReductionType.values()[ordinal];
    }
}
