/*
 * Holds one caption of a product image in one language within a connection. The constructor
 * null-checks connectionId and caption and resolves rowId from a defaults mask. equals, hashCode
 * and toString all read every one of the six fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductEditImageLanguageValues {
    public String connectionId;
    public long productId;
    public long imageId;
    public long languageId;
    public String caption;
    public long rowId;

    /**
     * Bit 32 of defaultsMask decides rowId: a mask of 32 gives 0, while a mask of 64 gives 64 & 32
     * = 0 and keeps the passed rowId. The other mask bits are ignored.
     */
    public DbProductEditImageLanguageValues(String connectionId, long productId, long imageId, long languageId, String caption, long rowId, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(caption, "caption");
        // Bit 32 of the mask means the row id was not given and defaults to 0.
        long id = (defaultsMask & 32) != 0 ? 0 : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.imageId = imageId;
        this.languageId = languageId;
        this.caption = caption;
        this.rowId = id;
    }

    /**
     * Ids compare with ==, the caption compares by String content and case, and rowId must match
     * too, so the same caption stored under two row ids yields unequal objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductEditImageLanguageValues)) {
            return false;
        }
        DbProductEditImageLanguageValues dbProductEditImageLanguageValues = (DbProductEditImageLanguageValues) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductEditImageLanguageValues.connectionId)) {
            return false;
        }
        if (this.productId != dbProductEditImageLanguageValues.productId) {
            return false;
        }
        if (this.imageId != dbProductEditImageLanguageValues.imageId) {
            return false;
        }
        if (this.languageId != dbProductEditImageLanguageValues.languageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, dbProductEditImageLanguageValues.caption)) {
            return false;
        }
        return this.rowId == dbProductEditImageLanguageValues.rowId;
    }

    @Override
    public int hashCode() {
        // Combines connectionId, productId, imageId, languageId, caption and rowId in that order
        // as h * 31 + next; connectionId and caption must be non-null when this runs.
        return (((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.imageId)) * 31) + Long.hashCode(this.languageId)) * 31) + this.caption.hashCode()) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // The caption is printed as-is and rowId is shown under id.
        return "DbProductEditImageLanguageValues(connectionId=" + this.connectionId + ", productId=" + this.productId + ", imageId=" + this.imageId + ", languageId=" + this.languageId + ", caption=" + this.caption + ", id=" + this.rowId + ')';
    }
}
