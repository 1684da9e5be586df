/*
 * Carries a product's dimensions, weight, extra shipping cost, delivery time and delivery texts,
 * together with their unit strings, as mutable public fields with getters; equality and hashing
 * use all eleven fields. The numbers hold no unit themselves, so width, height and depth are read
 * together with dimensionUnit, and weight with weightUnit.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductEditDaoImpl (the columns it reads, in order).
 */
public final class ProductEditShippingData {
    /**
     * Public and not final; changing any field after the object is used as a hash key changes its
     * hash.
     */
    public long productId;
    public float width;
    public float height;
    public float depth;
    public float weight;
    public float additionalShippingCost;
    public int deliveryTime;
    public String deliveryInStock;
    public String deliveryOutOfStock;
    public String dimensionUnit;
    public String weightUnit;

    public ProductEditShippingData(long productId, float width, float height, float depth, float weight, float additionalShippingCost, int deliveryTime, String deliveryInStock, String deliveryOutOfStock, String dimensionUnit, String weightUnit) {
        this.productId = productId;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.weight = weight;
        this.additionalShippingCost = additionalShippingCost;
        this.deliveryTime = deliveryTime;
        this.deliveryInStock = deliveryInStock;
        this.deliveryOutOfStock = deliveryOutOfStock;
        this.dimensionUnit = dimensionUnit;
        this.weightUnit = weightUnit;
    }

    public final long getProductId() {
        return productId;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final float getDepth() {
        return depth;
    }

    public final float getWeight() {
        return weight;
    }

    public final float getAdditionalShippingCost() {
        return additionalShippingCost;
    }

    public final int getDeliveryTime() {
        return deliveryTime;
    }

    public final String getDeliveryInStock() {
        return deliveryInStock;
    }

    public final String getDeliveryOutOfStock() {
        return deliveryOutOfStock;
    }

    public final String getDimensionUnit() {
        return dimensionUnit;
    }

    public final String getWeightUnit() {
        return weightUnit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductEditShippingData)) return false;
        ProductEditShippingData that = (ProductEditShippingData) other;
        // Float.compare rather than == keeps equals consistent with hashCode: NaN equals NaN, and
        // 0.0f differs from -0.0f. Example: two distinct rows that both have width NaN, with every
        // other field the same, are equal here, while == would make them unequal.
        return productId == that.productId
                && Float.compare(width, that.width) == 0
                && Float.compare(height, that.height) == 0
                && Float.compare(depth, that.depth) == 0
                && Float.compare(weight, that.weight) == 0
                && Float.compare(additionalShippingCost, that.additionalShippingCost) == 0
                && deliveryTime == that.deliveryTime
                && Objects.equals(deliveryInStock, that.deliveryInStock)
                && Objects.equals(deliveryOutOfStock, that.deliveryOutOfStock)
                && Objects.equals(dimensionUnit, that.dimensionUnit)
                && Objects.equals(weightUnit, that.weightUnit);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the floats, and Float.hashCode is built from the same bit pattern
        // that Float.compare tests, so rows equal here hash alike, and 0.0f against -0.0f differs
        // in both.
        return Objects.hash(productId, width, height, depth, weight, additionalShippingCost, deliveryTime, deliveryInStock, deliveryOutOfStock, dimensionUnit, weightUnit);
    }

    @Override
    public String toString() {
        // Floats print with Java's default formatting, so 1.5f shows as 1.5 and a NaN as NaN.
        return "ProductEditShippingData(" + "productId=" + productId + ", " + "width=" + width + ", " + "height=" + height + ", " + "depth=" + depth + ", " + "weight=" + weight + ", " + "additionalShippingCost=" + additionalShippingCost + ", " + "deliveryTime=" + deliveryTime + ", " + "deliveryInStock=" + deliveryInStock + ", " + "deliveryOutOfStock=" + deliveryOutOfStock + ", " + "dimensionUnit=" + dimensionUnit + ", " + "weightUnit=" + weightUnit + ")";
    }
}
