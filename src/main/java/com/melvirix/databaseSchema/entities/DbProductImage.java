/*
 * Holds one product image row: image id, position and URL, keyed by connection and product id. It
 * also has a list of image-to-product links, which the constructor does not fill. equals, hashCode
 * and toString cover only the six constructor-set fields, and an optional mask can reset the row
 * id to 0.
 */
package com.melvirix.databaseSchema.entities;

import java.util.List;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductImage {

    public String connectionId;

    public long productId;

    public long imageId;

    public int position;

    public String imageUrl;

    /**
     * The constructor never sets this list, so it is null until a caller assigns it. equals,
     * hashCode and toString all ignore it, so two images that differ only in their links compare
     * equal.
     */
    public List<DbProductImageToProduct> productImageLinks;

    public long rowId;

    /**
     * Both connectionId and imageUrl must be non-null or the checks below throw. Only bit 0x20 of
     * defaultsMask is read.
     */
    public DbProductImage(
        String connectionId,
        long productId,
        long imageId,
        int position,
        String imageUrl,
        long rowId,
        int defaultsMask
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Bit 0x20 of the mask makes the row id take its default of 0.
        long id = (defaultsMask & 0x20) != 0 ? 0L : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.imageId = imageId;
        this.position = position;
        this.imageUrl = imageUrl;
        this.rowId = id;
    }

    /**
     * Compares connectionId, productId, imageId, position, imageUrl and rowId in that order and
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductImage)) {
            return false;
        }
        DbProductImage dbProductImage = (DbProductImage) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductImage.connectionId)) {
            return false;
        }
        if (this.productId != dbProductImage.productId) {
            return false;
        }
        if (this.imageId != dbProductImage.imageId) {
            return false;
        }
        if (this.position != dbProductImage.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, dbProductImage.imageUrl)) {
            return false;
        }
        return this.rowId == dbProductImage.rowId;
    }

    /**
     * The inner expression folds connectionId, productId, imageId and position, each followed by a
     * multiply by 31, and then imageUrl through StringUtils2.combineStringHash;
     * Long.hashCode(rowId) is added last. This is the same order equals uses.
     */
    @Override
    public int hashCode() {
        int hashCodeT = StringUtils2.combineStringHash(this.imageUrl, ((((Long.hashCode(this.imageId) + ((Long.hashCode(this.productId) + (this.connectionId.hashCode() * 31)) * 31)) * 31) + this.position) * 31), 31);

        return Long.hashCode(this.rowId) + hashCodeT;
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductImage(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", imageId=");
        sbA0.append(this.imageId);
        sbA0.append(", position=");
        sbA0.append(this.position);
        sbA0.append(", imageUrl=");
        sbA0.append(this.imageUrl);
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
