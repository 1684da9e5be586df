/*
 * Holds the summary values of one product that the basic edit screen reads in a single query.
 * Thirteen are given to the constructor, and images is set afterwards. All fields are public and
 * mutable, and the getters return them under other names, several of which differ from the field
 * names. equals, hashCode and toString cover the thirteen constructor values and leave out images.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductEditDaoImpl (the columns it reads, in order).
 */
public final class ProductDefaults {
    /**
     * Each field is public and writable, so changing one after the object is in a hash-based
     * collection changes its hashCode and breaks lookups.
     */
    public long productId;
    public String reference;
    public int packProductsCount;
    public int relatedProductsCount;
    public int categoriesCount;
    public boolean active;
    public long quantity;
    public float price;
    public int featuresCount;
    public String name;
    public String brandName;
    public boolean descriptionFilled;
    public boolean shortDescriptionFilled;
    /** The product's images, set beside the summary when both are read (ProductImagesCombiner). */
    public java.util.List images;

    /**
     * Parameters map to differently named fields: assignedCategoriesCount to categoriesCount,
     * status to active, productName to name, manufacturerName to brandName, and the two is…Filled
     * flags to descriptionFilled and shortDescriptionFilled.
     */
    public ProductDefaults(long productId, String reference, int packProductsCount, int relatedProductsCount, int assignedCategoriesCount, boolean status, long quantity, float price, int featuresCount, String productName, String manufacturerName, boolean isDescriptionFilled, boolean isShortDescriptionFilled) {
        this.productId = productId;
        this.reference = reference;
        this.packProductsCount = packProductsCount;
        this.relatedProductsCount = relatedProductsCount;
        this.categoriesCount = assignedCategoriesCount;
        this.active = status;
        this.quantity = quantity;
        this.price = price;
        this.featuresCount = featuresCount;
        this.name = productName;
        this.brandName = manufacturerName;
        this.descriptionFilled = isDescriptionFilled;
        this.shortDescriptionFilled = isShortDescriptionFilled;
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

    /**
     * Returns categoriesCount; the getter keeps the constructor parameter's name.
     */
    public final int getAssignedCategoriesCount() {
        return categoriesCount;
    }

    /**
     * Returns active.
     */
    public final boolean isStatus() {
        return active;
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

    /**
     * Returns name.
     */
    public final String getProductName() {
        return name;
    }

    /**
     * Returns brandName.
     */
    public final String getManufacturerName() {
        return brandName;
    }

    public final boolean isDescriptionFilled() {
        return descriptionFilled;
    }

    public final boolean isShortDescriptionFilled() {
        return shortDescriptionFilled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDefaults)) return false;
        ProductDefaults that = (ProductDefaults) other;
        // Price is compared with Float.compare, so two NaN prices count as equal while 0.0f and
        // -0.0f do not. images is not compared, so two summaries with different image lists are
        // equal.
        return productId == that.productId
                && Objects.equals(reference, that.reference)
                && packProductsCount == that.packProductsCount
                && relatedProductsCount == that.relatedProductsCount
                && categoriesCount == that.categoriesCount
                && active == that.active
                && quantity == that.quantity
                && Float.compare(price, that.price) == 0
                && featuresCount == that.featuresCount
                && Objects.equals(name, that.name)
                && Objects.equals(brandName, that.brandName)
                && descriptionFilled == that.descriptionFilled
                && shortDescriptionFilled == that.shortDescriptionFilled;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the thirteen fields equals compares, keeping equal objects at equal
        // hashes.
        return Objects.hash(productId, reference, packProductsCount, relatedProductsCount, categoriesCount, active, quantity, price, featuresCount, name, brandName, descriptionFilled, shortDescriptionFilled);
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names (assignedCategoriesCount, status,
        // productName, manufacturerName, …) rather than the field names, and images is omitted.
        return "ProductDefaults(" + "productId=" + productId + ", " + "reference=" + reference + ", " + "packProductsCount=" + packProductsCount + ", " + "relatedProductsCount=" + relatedProductsCount + ", " + "assignedCategoriesCount=" + categoriesCount + ", " + "status=" + active + ", " + "quantity=" + quantity + ", " + "price=" + price + ", " + "featuresCount=" + featuresCount + ", " + "productName=" + name + ", " + "manufacturerName=" + brandName + ", " + "isDescriptionFilled=" + descriptionFilled + ", " + "isShortDescriptionFilled=" + shortDescriptionFilled + ")";
    }
}
