/*
 * A mutable holder of one customization field: its id, required flag, numeric type and label.
 * equals, hashCode and toString all cover the same four fields in declaration order.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductCustomizationFieldDao (the columns it reads, in order).
 */
public final class FieldWithLanguage {
    public long customizationFieldId;
    public boolean isRequired;
    /**
     * type is kept as the raw int the query reads and is not interpreted here.
     */
    public int type;
    public String label;

    /**
     * Stores each argument as given, without validation; label may be null.
     */
    public FieldWithLanguage(long customizationFieldId, boolean isRequired, int type, String label) {
        this.customizationFieldId = customizationFieldId;
        this.isRequired = isRequired;
        this.type = type;
        this.label = label;
    }

    public final long getCustomizationFieldId() {
        return customizationFieldId;
    }

    public final boolean isRequired() {
        return isRequired;
    }

    public final int getType() {
        return type;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldWithLanguage)) return false;
        FieldWithLanguage that = (FieldWithLanguage) other;
        // Primitives compare with ==, and the label compares with Objects.equals, so two rows with
        // null labels and equal other fields are equal.
        return customizationFieldId == that.customizationFieldId
                && isRequired == that.isRequired
                && type == that.type
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals uses, which keeps the hashes of equal objects
        // equal.
        return Objects.hash(customizationFieldId, isRequired, type, label);
    }

    @Override
    public String toString() {
        return "FieldWithLanguage(" + "customizationFieldId=" + customizationFieldId + ", " + "isRequired=" + isRequired + ", " + "type=" + type + ", " + "label=" + label + ")";
    }
}
