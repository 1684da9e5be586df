/*
 * Holds one mutable set of public values: a connection identifier, three numeric product-related
 * ids, name, reference and image URL strings, a quantity, an isDeleting flag and an id. The
 * constructor rejects null for the four String arguments. It also takes a defaultsMask whose 0x200
 * bit decides whether the supplied id is kept or forced to 0. equals, hashCode and toString all
 * read the same ten fields, so a change to any of them, including id, changes equality and the
 * hash.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbPackItem {

    public String connectionId;

    public long productId;

    public long productItemId;

    public long productAttributeItemId;

    public String name;

    public String reference;

    public String imageUrl;

    public int quantity;

    public boolean isDeleting;

    public long id;

    /**
     * @param id replaced by 0 when bit 0x200 of defaultsMask is set
     */
    public DbPackItem(
            String connectionId,
            long productId,
            long productItemId,
            long productAttributeItemId,
            String name,
            String reference,
            String imageUrl,
            int quantity,
            boolean isDeleting,
            long id,
            int defaultsMask
    ) {
        // All four String checks run before any assignment, so a null argument throws before a
        // field is written and no instance is returned.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.connectionId = connectionId;
        this.productId = productId;
        this.productItemId = productItemId;
        this.productAttributeItemId = productAttributeItemId;
        this.name = name;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.isDeleting = isDeleting;
        // Only bit 0x200 is tested, and all other bits are ignored. For example, defaultsMask
        // 0x201 gives 0x201 & 0x200 = 0x200, so id becomes 0 whatever was passed. defaultsMask
        // 0x1FF gives 0, so the passed id is kept.
        this.id = (defaultsMask & 0x200) != 0 ? 0L : id;
    }

    @Override
    public String toString() {
        return "DbPackItem(connectionId=" + connectionId + ", productId=" + productId + ", productItemId=" + productItemId + ", productAttributeItemId=" + productAttributeItemId + ", name=" + name + ", reference=" + reference + ", imageUrl=" + imageUrl + ", quantity=" + quantity + ", isDeleting=" + isDeleting + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbPackItem)) {
            return false;
        }

        DbPackItem castOther = (DbPackItem) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.productId != castOther.productId) {
            return false;
        }

        if (this.productItemId != castOther.productItemId) {
            return false;
        }

        if (this.productAttributeItemId != castOther.productAttributeItemId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, castOther.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.reference, castOther.reference)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.imageUrl, castOther.imageUrl)) {
            return false;
        }

        if (this.quantity != castOther.quantity) {
            return false;
        }

        if (this.isDeleting != castOther.isDeleting) {
            return false;
        }

        // id takes part in equality, so two items identical except for id are unequal. For
        // example, one built with the 0x200 bit set (id 0) differs from one built with id 7 and
        // the bit clear.
        if (this.id != castOther.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.connectionId.hashCode();
        result = 31 * result + Long.hashCode(this.productId);
        result = 31 * result + Long.hashCode(this.productItemId);
        result = 31 * result + Long.hashCode(this.productAttributeItemId);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.reference.hashCode();
        result = 31 * result + this.imageUrl.hashCode();
        result = 31 * result + Integer.hashCode(this.quantity);
        // The boolean adds 1 or 0 rather than Boolean.hashCode's 1231 or 1237. hashCode stays
        // consistent with equals either way.
        result = 31 * result + (this.isDeleting ? 1 : 0);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
