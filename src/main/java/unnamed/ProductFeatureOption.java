package unnamed;

/**
 * A feature that can be assigned to a product, with its name in one language. A query row, compared by value.
 */
public final class ProductFeatureOption {
    public final long featureId;
    public final String name;

    public ProductFeatureOption(long featureId, String name) {
        this.featureId = featureId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductFeatureOption)) return false;
        ProductFeatureOption other = (ProductFeatureOption) o;
        return featureId == other.featureId && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(featureId, name);
    }

    @Override
    public String toString() {
        return "ProductFeatureOption(featureId=" + featureId + ", name=" + name + ")";
    }
}
