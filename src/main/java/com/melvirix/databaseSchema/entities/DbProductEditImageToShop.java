/*
 * Holds whether a product image is the cover for one shop, keyed by connection, product, image and
 * shop. The constructor null-checks connectionId and resolves rowId from a defaults mask. The six
 * fields together decide equals, hashCode and toString.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductEditImageToShop {
    public String connectionId;
    public long productId;
    public long imageId;
    public long shopId;
    public boolean cover;
    public long rowId;

    /**
     * Only bit 32 is examined: a mask of 32 forces rowId to 0, and a mask of 31 leaves the passed
     * rowId. cover is stored as given.
     */
    public DbProductEditImageToShop(String connectionId, long productId, long imageId, long shopId, boolean cover, long rowId, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Bit 32 of the mask means the row id was not given and defaults to 0.
        long id = (defaultsMask & 32) != 0 ? 0 : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.imageId = imageId;
        this.shopId = shopId;
        this.cover = cover;
        this.rowId = id;
    }

    /**
     * Rows that differ only in cover, or only in rowId, are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductEditImageToShop)) {
            return false;
        }
        DbProductEditImageToShop dbProductEditImageToShop = (DbProductEditImageToShop) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductEditImageToShop.connectionId)) {
            return false;
        }
        if (this.productId != dbProductEditImageToShop.productId) {
            return false;
        }
        if (this.imageId != dbProductEditImageToShop.imageId) {
            return false;
        }
        if (this.shopId != dbProductEditImageToShop.shopId) {
            return false;
        }
        if (this.cover != dbProductEditImageToShop.cover) {
            return false;
        }
        return this.rowId == dbProductEditImageToShop.rowId;
    }

    @Override
    public int hashCode() {
        // The four key fields go in as h * 31 + next before cover; connectionId must be non-null
        // here.
        int hashCode = ((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.imageId)) * 31) + Long.hashCode(this.shopId)) * 31;
        boolean coverValue = this.cover;
        if (coverValue) {
            coverValue = true;
        }
        // cover adds 1 when true and 0 when false; for example a running value of 7 with cover set
        // gives (7 + 1) * 31 = 248, then rowId's Long.hashCode is added.
        return ((hashCode + (coverValue ? 1 : 0)) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        return "DbProductEditImageToShop(connectionId=" + this.connectionId + ", productId=" + this.productId + ", imageId=" + this.imageId + ", shopId=" + this.shopId + ", cover=" + this.cover + ", id=" + this.rowId + ')';
    }
}
