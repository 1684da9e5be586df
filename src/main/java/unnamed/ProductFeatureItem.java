/*
 * Holds one row of a product's features list as it is shown and diffed; ProductFeatureDiffCallback
 * tells entries apart by featureId and featureValueId, but decides whether an entry must be
 * redrawn with equals.
 */
package unnamed;

/**
 * One feature value assigned to a product, with the feature name and value text in one language. A query row, compared by value.
 */
public final class ProductFeatureItem {
    public final long id;
    public final long featureId;
    public final long featureValueId;
    public final String name;
    public final String value;
    public final boolean isCustom;

    public ProductFeatureItem(long id, long featureId, long featureValueId, String name, String value, boolean isCustom) {
        this.id = id;
        this.featureId = featureId;
        this.featureValueId = featureValueId;
        this.name = name;
        this.value = value;
        this.isCustom = isCustom;
    }

    /**
     * All six fields take part, so a change to name, value, isCustom or even id marks the entry as
     * changed; Objects.equals lets name and value be null, matching only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductFeatureItem)) return false;
        ProductFeatureItem other = (ProductFeatureItem) o;
        return id == other.id && featureId == other.featureId && featureValueId == other.featureValueId && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(value, other.value) && isCustom == other.isCustom;
    }

    /**
     * Hashes the same six fields as equals, so equal rows always hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, featureId, featureValueId, name, value, isCustom);
    }

    @Override
    public String toString() {
        return "ProductFeatureItem(id=" + id + ", featureId=" + featureId + ", featureValueId=" + featureValueId + ", name=" + name + ", value=" + value + ", isCustom=" + isCustom + ")";
    }
}
