/*
 * Holds one image of a product being edited, with its position and URL. The constructor
 * null-checks connectionId and imageUrl and resolves rowId from a defaults mask. All six fields
 * feed equals, hashCode and toString.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductEditImage {
    public String connectionId;
    public long productId;
    public long imageId;
    /**
     * Stored as given; nothing here keeps it non-negative or unique per product.
     */
    public int position;
    public String imageUrl;
    public long rowId;

    /**
     * Only bit 32 of defaultsMask is consulted: a mask of 48 gives 48 & 32 = 32, so rowId becomes
     * 0, while a mask of 16 gives 0 and keeps it.
     */
    public DbProductEditImage(String connectionId, long productId, long imageId, int position, String imageUrl, long rowId, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Bit 32 of the mask means the row id was not given and defaults to 0.
        long id = (defaultsMask & 32) != 0 ? 0 : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.imageId = imageId;
        this.position = position;
        this.imageUrl = imageUrl;
        this.rowId = id;
    }

    /**
     * imageUrl is compared as exact text, so URLs that differ only in letter case or a trailing
     * slash make unequal objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductEditImage)) {
            return false;
        }
        DbProductEditImage dbProductEditImage = (DbProductEditImage) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductEditImage.connectionId)) {
            return false;
        }
        if (this.productId != dbProductEditImage.productId) {
            return false;
        }
        if (this.imageId != dbProductEditImage.imageId) {
            return false;
        }
        if (this.position != dbProductEditImage.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, dbProductEditImage.imageUrl)) {
            return false;
        }
        return this.rowId == dbProductEditImage.rowId;
    }

    @Override
    public int hashCode() {
        // position is added as its raw int value in the h * 31 + next chain; connectionId and
        // imageUrl must be non-null here.
        return (((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.imageId)) * 31) + this.position) * 31) + this.imageUrl.hashCode()) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // The URL is printed as stored and rowId appears as id.
        return "DbProductEditImage(connectionId=" + this.connectionId + ", productId=" + this.productId + ", imageId=" + this.imageId + ", position=" + this.position + ", imageUrl=" + this.imageUrl + ", id=" + this.rowId + ')';
    }
}
