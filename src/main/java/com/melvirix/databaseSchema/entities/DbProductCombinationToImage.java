/*
 * Holds one link row that joins a product combination to an image within a connection; equals,
 * hashCode and toString are built from all five fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductCombinationToImage {
    public String connectionId;
    public long productId;
    public long combinationId;
    public long imageId;
    public long rowId;

    /**
     * Only bit 16 of defaultsMask is read, and every other argument is stored unchanged. For
     * example a mask of 17 gives 17 & 16 = 16, so rowId becomes 0 whatever was passed, while a
     * mask of 15 gives 0 and keeps the passed rowId.
     */
    public DbProductCombinationToImage(String connectionId, long productId, long combinationId, long imageId, long rowId, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Bit 16 of the mask means the row id was not given and defaults to 0.
        long id = (defaultsMask & 16) != 0 ? 0 : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.combinationId = combinationId;
        this.imageId = imageId;
        this.rowId = id;
    }

    /**
     * Identity returns true at once; otherwise every field, rowId included, must match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductCombinationToImage)) {
            return false;
        }
        DbProductCombinationToImage dbProductCombinationToImage = (DbProductCombinationToImage) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductCombinationToImage.connectionId)) {
            return false;
        }
        if (this.productId != dbProductCombinationToImage.productId) {
            return false;
        }
        if (this.combinationId != dbProductCombinationToImage.combinationId) {
            return false;
        }
        if (this.imageId != dbProductCombinationToImage.imageId) {
            return false;
        }
        return this.rowId == dbProductCombinationToImage.rowId;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes as h * 31 + next, starting from connectionId, which must
        // be non-null when this runs.
        return (((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.combinationId)) * 31) + Long.hashCode(this.imageId)) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // rowId is printed under the label id.
        return "DbProductCombinationToImage(connectionId=" + this.connectionId + ", productId=" + this.productId + ", combinationId=" + this.combinationId + ", imageId=" + this.imageId + ", id=" + this.rowId + ')';
    }
}
