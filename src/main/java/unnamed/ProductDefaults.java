package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductEditDaoImpl (the columns it reads, in order).
 */
public final class ProductDefaults {
    public long productId;
    public String reference;
    public int packProductsCount;
    public int relatedProductsCount;
    public int assignedCategoriesCount;
    public boolean status;
    public long quantity;
    public float price;
    public int featuresCount;
    public String productName;
    public String manufacturerName;
    public boolean isDescriptionFilled;
    public boolean isShortDescriptionFilled;

    public ProductDefaults(long productId, String reference, int packProductsCount, int relatedProductsCount, int assignedCategoriesCount, boolean status, long quantity, float price, int featuresCount, String productName, String manufacturerName, boolean isDescriptionFilled, boolean isShortDescriptionFilled) {
        this.productId = productId;
        this.reference = reference;
        this.packProductsCount = packProductsCount;
        this.relatedProductsCount = relatedProductsCount;
        this.assignedCategoriesCount = assignedCategoriesCount;
        this.status = status;
        this.quantity = quantity;
        this.price = price;
        this.featuresCount = featuresCount;
        this.productName = productName;
        this.manufacturerName = manufacturerName;
        this.isDescriptionFilled = isDescriptionFilled;
        this.isShortDescriptionFilled = isShortDescriptionFilled;
    }

    public final long getProductId() {
        return productId;
    }

    public final String getReference() {
        return reference;
    }

    public final int getPackProductsCount() {
        return packProductsCount;
    }

    public final int getRelatedProductsCount() {
        return relatedProductsCount;
    }

    public final int getAssignedCategoriesCount() {
        return assignedCategoriesCount;
    }

    public final boolean isStatus() {
        return status;
    }

    public final long getQuantity() {
        return quantity;
    }

    public final float getPrice() {
        return price;
    }

    public final int getFeaturesCount() {
        return featuresCount;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getManufacturerName() {
        return manufacturerName;
    }

    public final boolean isDescriptionFilled() {
        return isDescriptionFilled;
    }

    public final boolean isShortDescriptionFilled() {
        return isShortDescriptionFilled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDefaults)) return false;
        ProductDefaults that = (ProductDefaults) other;
        return productId == that.productId
                && Objects.equals(reference, that.reference)
                && packProductsCount == that.packProductsCount
                && relatedProductsCount == that.relatedProductsCount
                && assignedCategoriesCount == that.assignedCategoriesCount
                && status == that.status
                && quantity == that.quantity
                && Float.compare(price, that.price) == 0
                && featuresCount == that.featuresCount
                && Objects.equals(productName, that.productName)
                && Objects.equals(manufacturerName, that.manufacturerName)
                && isDescriptionFilled == that.isDescriptionFilled
                && isShortDescriptionFilled == that.isShortDescriptionFilled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId, reference, packProductsCount, relatedProductsCount, assignedCategoriesCount, status, quantity, price, featuresCount, productName, manufacturerName, isDescriptionFilled, isShortDescriptionFilled);
    }

    @Override
    public String toString() {
        return "ProductDefaults(" + "productId=" + productId + ", " + "reference=" + reference + ", " + "packProductsCount=" + packProductsCount + ", " + "relatedProductsCount=" + relatedProductsCount + ", " + "assignedCategoriesCount=" + assignedCategoriesCount + ", " + "status=" + status + ", " + "quantity=" + quantity + ", " + "price=" + price + ", " + "featuresCount=" + featuresCount + ", " + "productName=" + productName + ", " + "manufacturerName=" + manufacturerName + ", " + "isDescriptionFilled=" + isDescriptionFilled + ", " + "isShortDescriptionFilled=" + isShortDescriptionFilled + ")";
    }
}
