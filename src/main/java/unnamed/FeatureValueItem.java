/*
 * A mutable holder for a feature value's id, text and custom flag. equals, hashCode and toString
 * all cover the same three fields. Two items with identical fields are therefore interchangeable
 * as set members or map keys, as long as no field is changed while the item is stored.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in FeatureValueDaoImpl (the columns it reads, in order).
 */
public final class FeatureValueItem {
    public long itemFeatureValueId;
    public String value;
    public boolean isCustom;

    /**
     * Stores each argument as given, with no null check on value.
     */
    public FeatureValueItem(long itemFeatureValueId, String value, boolean isCustom) {
        this.itemFeatureValueId = itemFeatureValueId;
        this.value = value;
        this.isCustom = isCustom;
    }

    public final long getItemFeatureValueId() {
        return itemFeatureValueId;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isCustom() {
        return isCustom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureValueItem)) return false;
        FeatureValueItem that = (FeatureValueItem) other;
        // The id and flag compare with ==, and value compares with Objects.equals, so two items
        // that both have a null value can still be equal.
        return itemFeatureValueId == that.itemFeatureValueId
                && Objects.equals(value, that.value)
                && isCustom == that.isCustom;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items always get equal
        // hashes; a null value hashes as 0.
        return Objects.hash(itemFeatureValueId, value, isCustom);
    }

    @Override
    public String toString() {
        return "FeatureValueItem(" + "itemFeatureValueId=" + itemFeatureValueId + ", " + "value=" + value + ", " + "isCustom=" + isCustom + ")";
    }
}
