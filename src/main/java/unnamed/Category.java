/*
 * Holds one category row and compares by value. equals and hashCode use all four fields, so two
 * rows with the same id but a different name, path or main flag are not equal.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in AssignedProductCategoryDaoImpl (the columns it reads, in order).
 */
public final class Category {
    public long categoryId;
    public String name;
    public String path;
    public boolean isMain;

    public Category(long categoryId, String name, String path, boolean isMain) {
        this.categoryId = categoryId;
        this.name = name;
        this.path = path;
        this.isMain = isMain;
    }

    public final long getCategoryId() {
        return categoryId;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final boolean isMain() {
        return isMain;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof Category)) return false;
        Category that = (Category) other;
        return categoryId == that.categoryId
                && Objects.equals(name, that.name)
                && Objects.equals(path, that.path)
                && isMain == that.isMain;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal rows always give equal hash codes;
        // Objects.hash boxes the long and the boolean.
        return Objects.hash(categoryId, name, path, isMain);
    }

    @Override
    public String toString() {
        return "Category(" + "categoryId=" + categoryId + ", " + "name=" + name + ", " + "path=" + path + ", " + "isMain=" + isMain + ")";
    }
}
