/*
 * Holds one specific price as a list row: its id, the reduction already formatted as text, the
 * reduction type, the tax flag and an optional availability window.
 * ProductSpecificPricesDataSource pages lists of these rows out of the database. equals, hashCode
 * and toString each cover the same six fields in constructor order, so two rows match only when
 * every column matches.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;
import java.util.Objects;

/**
 * One row of a query in ProductSpecificPriceDaoImpl (the columns it reads, in order).
 */
public final class ProductSpecificPriceListItem {
    /**
     * The fields are public and not final, so they can change after construction; changing one
     * while the row sits in a hash-based collection leaves it under its old hash.
     */
    public long specificPriceId;
    public String formattedReduction;
    public ProductSpecificPriceReductionType reductionType;
    public boolean taxIncluded;
    /**
     * Both window bounds are boxed and may be null.
     */
    public Long availableFrom;
    public Long availableTo;

    public ProductSpecificPriceListItem(long specificPriceId, String formattedReduction, ProductSpecificPriceReductionType reductionType, boolean taxIncluded, Long availableFrom, Long availableTo) {
        this.specificPriceId = specificPriceId;
        this.formattedReduction = formattedReduction;
        this.reductionType = reductionType;
        this.taxIncluded = taxIncluded;
        this.availableFrom = availableFrom;
        this.availableTo = availableTo;
    }

    public final long getSpecificPriceId() {
        return specificPriceId;
    }

    public final String getFormattedReduction() {
        return formattedReduction;
    }

    public final ProductSpecificPriceReductionType getReductionType() {
        return reductionType;
    }

    public final boolean isTaxIncluded() {
        return taxIncluded;
    }

    public final Long getAvailableFrom() {
        return availableFrom;
    }

    public final Long getAvailableTo() {
        return availableTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductSpecificPriceListItem)) return false;
        ProductSpecificPriceListItem that = (ProductSpecificPriceListItem) other;
        // The two primitives are compared with ==, and the other fields with Objects.equals, which
        // matches null only against null.
        return specificPriceId == that.specificPriceId
                && Objects.equals(formattedReduction, that.formattedReduction)
                && Objects.equals(reductionType, that.reductionType)
                && taxIncluded == that.taxIncluded
                && Objects.equals(availableFrom, that.availableFrom)
                && Objects.equals(availableTo, that.availableTo);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and boolean and folds all six values with 31, starting from
        // 1; a null contributes 0, so rows that equals matches also hash alike.
        return Objects.hash(specificPriceId, formattedReduction, reductionType, taxIncluded, availableFrom, availableTo);
    }

    @Override
    public String toString() {
        return "ProductSpecificPriceListItem(" + "specificPriceId=" + specificPriceId + ", " + "formattedReduction=" + formattedReduction + ", " + "reductionType=" + reductionType + ", " + "taxIncluded=" + taxIncluded + ", " + "availableFrom=" + availableFrom + ", " + "availableTo=" + availableTo + ")";
    }
}
