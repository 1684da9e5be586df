/*
 * Records one category assigned to a product in a shop under a connection, with the category name,
 * its path and the flags isMain, isOriginalMain and isSelected. Its ten fields are all mutable.
 * equals, hashCode and toString each cover them in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbAssignedProductCategory {
    public String connectionId;
    public long productId;
    public long shopId;
    public long categoryId;
    public String name;
    public String path;
    public boolean isMain;
    public boolean isOriginalMain;
    public boolean isSelected;
    public long id;

    /**
     * connectionId, name and path must be non-null, and the other arguments are primitives. Once
     * the checks pass, no field is null. Every value is stored as given, with no defaults mask.
     */
    public DbAssignedProductCategory(String connectionId, long productId, long shopId,
                                     long categoryId, String name, String path, boolean isMain,
                                     boolean isOriginalMain, boolean isSelected, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");

        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.categoryId = categoryId;
        this.name = name;
        this.path = path;
        this.isMain = isMain;
        this.isOriginalMain = isOriginalMain;
        this.isSelected = isSelected;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbAssignedProductCategory)) return false;
        DbAssignedProductCategory category = (DbAssignedProductCategory) other;

        if (!Intrinsics.areEqual(connectionId, category.connectionId)) return false;
        if (productId != category.productId) return false;
        if (shopId != category.shopId) return false;
        if (categoryId != category.categoryId) return false;
        if (!Intrinsics.areEqual(name, category.name)) return false;
        if (!Intrinsics.areEqual(path, category.path)) return false;
        // Each flag is compared on its own, so two rows that differ only in isSelected are
        // unequal. Toggling any flag changes both equality and the hash.
        if (isMain != category.isMain) return false;
        if (isOriginalMain != category.isOriginalMain) return false;
        if (isSelected != category.isSelected) return false;
        if (id != category.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // name, path and connectionId are hashed without null guards and rely on the constructor
        // checks. They are public and mutable, so they must stay non-null.
        int result = connectionId.hashCode();
        result = 31 * result + Long.hashCode(productId);
        result = 31 * result + Long.hashCode(shopId);
        result = 31 * result + Long.hashCode(categoryId);
        result = 31 * result + name.hashCode();
        result = 31 * result + path.hashCode();
        // Each flag adds 1 or 0 before three more multiplications by 31. For example, isMain true
        // contributes 31^3 = 29791 more than isMain false.
        result = 31 * result + (isMain ? 1 : 0);
        result = 31 * result + (isOriginalMain ? 1 : 0);
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "DbAssignedProductCategory(" +
                "connectionId=" + connectionId + ", " +
                "productId=" + productId + ", " +
                "shopId=" + shopId + ", " +
                "categoryId=" + categoryId + ", " +
                "name=" + name + ", " +
                "path=" + path + ", " +
                "isMain=" + isMain + ", " +
                "isOriginalMain=" + isOriginalMain + ", " +
                "isSelected=" + isSelected + ", " +
                "id=" + id +
                ")";
    }
}
