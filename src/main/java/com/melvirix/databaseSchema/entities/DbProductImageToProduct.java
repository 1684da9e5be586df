/*
 * Holds one assignment of an image to a product within a shop, with a flag marking it as the
 * cover, keyed by connection id. It provides value-based equals, hashCode and toString over the
 * six fields. The constructor can replace the row id with 0 through bit 0x20 of defaultsMask.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductImageToProduct {

    public String connectionId;

    public long productId;

    public long shopId;

    public long imageId;

    public boolean cover;

    public long rowId;

    /**
     * Only connectionId is null-checked; only bit 0x20 of defaultsMask is read, and other bits
     * have no effect.
     */
    public DbProductImageToProduct(
        String connectionId,
        long productId,
        long shopId,
        long imageId,
        boolean cover,
        long rowId,
        int defaultsMask
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Bit 0x20 of the mask makes the row id take its default of 0.
        long id = (defaultsMask & 0x20) != 0 ? 0L : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.imageId = imageId;
        this.cover = cover;
        this.rowId = id;
    }

    /**
     * All six fields must match, rowId included, so two assignments of the same image to the same
     * product and shop with different row ids are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductImageToProduct)) {
            return false;
        }
        DbProductImageToProduct dbProductImageToProduct = (DbProductImageToProduct) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductImageToProduct.connectionId)) {
            return false;
        }
        if (this.productId != dbProductImageToProduct.productId) {
            return false;
        }
        if (this.shopId != dbProductImageToProduct.shopId) {
            return false;
        }
        if (this.imageId != dbProductImageToProduct.imageId) {
            return false;
        }
        if (this.cover != dbProductImageToProduct.cover) {
            return false;
        }
        return this.rowId == dbProductImageToProduct.rowId;
    }

    /**
     * The locals are computed starting with imageId, but they are combined as connectionId,
     * productId, shopId, imageId, then cover as 1 or 0, each followed by a multiply by 31.
     * Long.hashCode(rowId) is added last. This matches the order equals uses.
     */
    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.imageId);
        int hashCode2 = Long.hashCode(this.shopId);
        int hashCode3 = Long.hashCode(this.productId);

        return Long.hashCode(this.rowId) + (((((((hashCode3 + (this.connectionId.hashCode() * 31)) * 31) + hashCode2) * 31) + hashCode) * 31) + (cover ? 1 : 0)) * 31;
    }

    /**
     * rowId is printed under the label id.
     */
    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductImageToProduct(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", shopId=");
        sbA0.append(this.shopId);
        sbA0.append(", imageId=");
        sbA0.append(this.imageId);
        sbA0.append(", cover=");
        sbA0.append(this.cover);
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
