/*
 * Mutable value holding a category id, a name, a subcategory count and a selection flag. Equality
 * and the hash use all four fields. The flag can be read through isSelected or getSelected and
 * changed through setSelected.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductCategoryDaoImpl (the columns it reads, in order).
 */
public final class ChildCategoryInfo {
    /**
     * The fields are public and not final, so callers can change any of them directly, not only
     * the flag.
     */
    public long categoryId;
    public String name;
    public int subcategoriesCount;
    public boolean isSelected;

    public ChildCategoryInfo(long categoryId, String name, int subcategoriesCount, boolean isSelected) {
        this.categoryId = categoryId;
        this.name = name;
        this.subcategoriesCount = subcategoriesCount;
        this.isSelected = isSelected;
    }

    public final long getCategoryId() {
        return categoryId;
    }

    public final String getName() {
        return name;
    }

    public final int getSubcategoriesCount() {
        return subcategoriesCount;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChildCategoryInfo)) return false;
        ChildCategoryInfo that = (ChildCategoryInfo) other;
        // Names are compared with Objects.equals, so two rows whose names are both null can still
        // be equal.
        return categoryId == that.categoryId
                && Objects.equals(name, that.name)
                && subcategoriesCount == that.subcategoriesCount
                && isSelected == that.isSelected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryId, name, subcategoriesCount, isSelected);
    }

    @Override
    public String toString() {
        return "ChildCategoryInfo(" + "categoryId=" + categoryId + ", " + "name=" + name + ", " + "subcategoriesCount=" + subcategoriesCount + ", " + "isSelected=" + isSelected + ")";
    }

    /** The row's checkbox state under the name the categories screen uses (Kotlin: item.selected). */
    public final boolean getSelected() {
        return this.isSelected;
    }

    /**
     * Changing the flag changes equals and hashCode, so an instance already stored in a hash-based
     * set or map can no longer be found under its new state.
     */
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
