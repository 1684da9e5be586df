/*
 * Holds a mutable set of public values for a category within a product and shop under a connection
 * identifier. These are category and parent category ids, name and path strings, a position, three
 * flags (isSelected, isMain, isRoot) and an id. The constructor passes the three String arguments
 * to StringUtils2.checkNotNullParameters and assigns every parameter unchanged. It takes no
 * defaultsMask, so the passed id is always stored. equals, hashCode and toString read all twelve
 * fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductCategory {

    public String connectionId;

    public long shopId;

    public long productId;

    public long categoryId;

    public long parentCategoryId;

    public String name;

    public String path;

    public int position;

    public boolean isSelected;

    public boolean isMain;

    public boolean isRoot;

    public long id;

    public DbProductCategory(
            String connectionId,
            long shopId,
            long productId,
            long categoryId,
            long parentCategoryId,
            String name,
            String path,
            int position,
            boolean isSelected,
            boolean isMain,
            boolean isRoot,
            long id
    ) {
        // The three String arguments are passed as value–name pairs before any assignment.
        // hashCode later calls hashCode on name and path without null checks, so those fields must
        // stay non-null.
        StringUtils2.checkNotNullParameters(connectionId, "connectionId", name, "name", path, "path");
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.categoryId = categoryId;
        this.parentCategoryId = parentCategoryId;
        this.name = name;
        this.path = path;
        this.position = position;
        this.isSelected = isSelected;
        this.isMain = isMain;
        this.isRoot = isRoot;
        this.id = id;
    }

    @Override
    public String toString() {
        return "DbProductCategory(connectionId=" + connectionId + ", shopId=" + shopId + ", productId=" + productId + ", categoryId=" + categoryId + ", parentCategoryId=" + parentCategoryId + ", name=" + name + ", path=" + path + ", position=" + position + ", isSelected=" + isSelected + ", isMain=" + isMain + ", isRoot=" + isRoot + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbProductCategory)) {
            return false;
        }

        DbProductCategory castOther = (DbProductCategory) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.shopId != castOther.shopId) {
            return false;
        }

        if (this.productId != castOther.productId) {
            return false;
        }

        if (this.categoryId != castOther.categoryId) {
            return false;
        }

        // Equality is compared field by field, with no notion of hierarchy. The same category
        // under a different parentCategoryId, or at a different position, is a different instance.
        if (this.parentCategoryId != castOther.parentCategoryId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, castOther.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.path, castOther.path)) {
            return false;
        }

        if (this.position != castOther.position) {
            return false;
        }

        if (this.isSelected != castOther.isSelected) {
            return false;
        }

        if (this.isMain != castOther.isMain) {
            return false;
        }

        if (this.isRoot != castOther.isRoot) {
            return false;
        }

        if (this.id != castOther.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.connectionId.hashCode();
        result = 31 * result + Long.hashCode(this.shopId);
        result = 31 * result + Long.hashCode(this.productId);
        result = 31 * result + Long.hashCode(this.categoryId);
        result = 31 * result + Long.hashCode(this.parentCategoryId);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.path.hashCode();
        result = 31 * result + Integer.hashCode(this.position);
        // The three flags each add 1 or 0 in turn, and each step first multiplies the running
        // result by 31. So with everything else equal, isSelected true and the others false adds
        // 31^3 = 29791 by the end. isMain true and the others false adds only 31^2 = 961, so the
        // two hashes differ.
        result = 31 * result + (this.isSelected ? 1 : 0);
        result = 31 * result + (this.isMain ? 1 : 0);
        result = 31 * result + (this.isRoot ? 1 : 0);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
