/*
 * Carries one status row of a product edit: its row id and product id, the product type, how many
 * combinations and pack products it has, and whether language values are stored. All six fields
 * take part in equality, hashing and the text form.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.productType.ProductType;
import java.util.Objects;

/**
 * One row of a query in ProductEditDaoImpl (the columns it reads, in order).
 */
public final class ProductEditStatus {
    /**
     * id and productId are separate columns, so two statuses for the same product differ when
     * their row ids differ.
     */
    public long id;
    public long productId;
    public ProductType productType;
    public int combinationsCount;
    public int packProductsCount;
    public boolean languageValuesExists;

    public ProductEditStatus(long id, long productId, ProductType productType, int combinationsCount, int packProductsCount, boolean languageValuesExists) {
        this.id = id;
        this.productId = productId;
        this.productType = productType;
        this.combinationsCount = combinationsCount;
        this.packProductsCount = packProductsCount;
        this.languageValuesExists = languageValuesExists;
    }

    public final long getId() {
        return id;
    }

    public final long getProductId() {
        return productId;
    }

    public final ProductType getProductType() {
        return productType;
    }

    public final int getCombinationsCount() {
        return combinationsCount;
    }

    public final int getPackProductsCount() {
        return packProductsCount;
    }

    public final boolean isLanguageValuesExists() {
        return languageValuesExists;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductEditStatus)) return false;
        ProductEditStatus that = (ProductEditStatus) other;
        // productType goes through Objects.equals, so a null type on both sides matches; the
        // counts and the flag compare by value.
        return id == that.id
                && productId == that.productId
                && Objects.equals(productType, that.productType)
                && combinationsCount == that.combinationsCount
                && packProductsCount == that.packProductsCount
                && languageValuesExists == that.languageValuesExists;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and the boolean and uses productType's own hashCode, or 0
        // when it is null, which keeps it in line with equals.
        return Objects.hash(id, productId, productType, combinationsCount, packProductsCount, languageValuesExists);
    }

    @Override
    public String toString() {
        return "ProductEditStatus(" + "id=" + id + ", " + "productId=" + productId + ", " + "productType=" + productType + ", " + "combinationsCount=" + combinationsCount + ", " + "packProductsCount=" + packProductsCount + ", " + "languageValuesExists=" + languageValuesExists + ")";
    }
}
