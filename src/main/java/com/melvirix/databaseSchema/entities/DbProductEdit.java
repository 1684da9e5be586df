/*
 * Holds the editable summary of one product: its type, reference, optional manufacturer, counts,
 * dimensions, weight, delivery time and maximum upload size. The seventeen-argument constructor
 * clears rowId when bit 32768 of its mask is set, then delegates to the sixteen-argument one. That
 * constructor null-checks connectionId, productType and reference and assigns every field. equals,
 * hashCode and toString all cover the sixteen fields.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.product.productType.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductEdit {
    public String connectionId;
    public long productId;
    public ProductType productType;
    public String reference;
    /**
     * Boxed so it can be null; a null manufacturerId equals another null and hashes as 0.
     */
    public Long manufacturerId;
    public int relatedProductsCount;
    public int featuresCount;
    public int allShopsCombinationsCount;
    /**
     * The four dimension floats are compared with Float.compare in equals, so NaN equals NaN and
     * 0.0f differs from -0.0f.
     */
    public float width;
    public float height;
    public float depth;
    public float weight;
    public int deliveryTime;
    public int packProductsCount;
    /**
     * Hashed with Long.hashCode, the same way as the ids.
     */
    public long maxFileUploadSize;
    public long rowId;

    /**
     * manufacturerId may be null; counts, dimensions, deliveryTime and maxFileUploadSize are
     * stored with no range or sign check.
     */
    public DbProductEdit(String connectionId, long productId, ProductType productType, String reference, Long manufacturerId, int relatedProductsCount, int featuresCount, int allShopsCombinationsCount, float width, float height, float depth, float weight, int deliveryTime, int packProductsCount, long maxFileUploadSize, long rowId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.connectionId = connectionId;
        this.productId = productId;
        this.productType = productType;
        this.reference = reference;
        this.manufacturerId = manufacturerId;
        this.relatedProductsCount = relatedProductsCount;
        this.featuresCount = featuresCount;
        this.allShopsCombinationsCount = allShopsCombinationsCount;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.weight = weight;
        this.deliveryTime = deliveryTime;
        this.packProductsCount = packProductsCount;
        this.maxFileUploadSize = maxFileUploadSize;
        this.rowId = rowId;
    }

    /**
     * Worked case: a mask of 32768 gives 32768 & 32768 != 0, so rowId is replaced by 0; a mask of
     * 32767 has that bit clear and keeps rowId. No other bit is read.
     */
    public DbProductEdit(String connectionId, long productId, ProductType productType, String reference, Long manufacturerId, int relatedProductsCount, int featuresCount, int allShopsCombinationsCount, float width, float height, float depth, float weight, int deliveryTime, int packProductsCount, long maxFileUploadSize, long rowId, int defaultsMask) {
        // Bit 32768 of the mask means the row id was not given and defaults to 0.
        this(connectionId, productId, productType, reference, manufacturerId, relatedProductsCount, featuresCount, allShopsCombinationsCount, width, height, depth, weight, deliveryTime, packProductsCount, maxFileUploadSize, (defaultsMask & 32768) != 0 ? 0 : rowId);
    }

    /**
     * productType is compared by reference with != rather than through equals; every other field
     * must also match, rowId included.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductEdit)) {
            return false;
        }
        DbProductEdit dbProductEdit = (DbProductEdit) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductEdit.connectionId)) {
            return false;
        }
        if (this.productId != dbProductEdit.productId) {
            return false;
        }
        if (this.productType != dbProductEdit.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reference, dbProductEdit.reference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerId, dbProductEdit.manufacturerId)) {
            return false;
        }
        if (this.relatedProductsCount != dbProductEdit.relatedProductsCount) {
            return false;
        }
        if (this.featuresCount != dbProductEdit.featuresCount) {
            return false;
        }
        if (this.allShopsCombinationsCount != dbProductEdit.allShopsCombinationsCount) {
            return false;
        }
        if (!(Float.compare(this.width, dbProductEdit.width) == 0)) {
            return false;
        }
        if (!(Float.compare(this.height, dbProductEdit.height) == 0)) {
            return false;
        }
        if (!(Float.compare(this.depth, dbProductEdit.depth) == 0)) {
            return false;
        }
        if (!(Float.compare(this.weight, dbProductEdit.weight) == 0)) {
            return false;
        }
        if (this.deliveryTime != dbProductEdit.deliveryTime) {
            return false;
        }
        if (this.packProductsCount != dbProductEdit.packProductsCount) {
            return false;
        }
        if (this.maxFileUploadSize != dbProductEdit.maxFileUploadSize) {
            return false;
        }
        return this.rowId == dbProductEdit.rowId;
    }

    @Override
    public int hashCode() {
        // productType contributes its own hashCode; connectionId, productType and reference must
        // all be non-null when this runs.
        int hashCode = ((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + this.productType.hashCode()) * 31) + this.reference.hashCode()) * 31;
        Long manufacturerId = this.manufacturerId;
        // Each remaining field is folded in as h * 31 + hash. Int counts and deliveryTime add
        // their raw values, floats add their Float.hashCode bit patterns, and a null
        // manufacturerId adds 0. Intermediate overflow wraps.
        return ((((((((((((((((((((((hashCode + (manufacturerId == null ? 0 : manufacturerId.hashCode())) * 31) + this.relatedProductsCount) * 31) + this.featuresCount) * 31) + this.allShopsCombinationsCount) * 31) + Float.hashCode(this.width)) * 31) + Float.hashCode(this.height)) * 31) + Float.hashCode(this.depth)) * 31) + Float.hashCode(this.weight)) * 31) + this.deliveryTime) * 31) + this.packProductsCount) * 31) + Long.hashCode(this.maxFileUploadSize)) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // productType prints through its own toString; rowId appears as id.
        return "DbProductEdit(connectionId=" + this.connectionId + ", productId=" + this.productId + ", productType=" + this.productType + ", reference=" + this.reference + ", manufacturerId=" + this.manufacturerId + ", relatedProductsCount=" + this.relatedProductsCount + ", featuresCount=" + this.featuresCount + ", allShopsCombinationsCount=" + this.allShopsCombinationsCount + ", width=" + this.width + ", height=" + this.height + ", depth=" + this.depth + ", weight=" + this.weight + ", deliveryTime=" + this.deliveryTime + ", packProductsCount=" + this.packProductsCount + ", maxFileUploadSize=" + this.maxFileUploadSize + ", id=" + this.rowId + ')';
    }
}
