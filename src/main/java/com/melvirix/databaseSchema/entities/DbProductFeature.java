/*
 * Holds one link between a product and a feature value, with a deleted flag and a row id, keyed by
 * connection id. The constructor can replace the row id with 0 when a bit of defaultsMask is set.
 * equals, hashCode and toString all work over the six stored fields.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductFeature {

    public String connectionId;

    public long productId;

    public long featureId;

    public long featureValueId;

    public boolean deleted;

    public long rowId;

    /**
     * Only bit 0x20 of defaultsMask is read, so every other bit has no effect. With rowId 42, a
     * mask of 0 stores 42 and a mask of 0x21 stores 0.
     */
    public DbProductFeature(
        String connectionId,
        long productId,
        long featureId,
        long featureValueId,
        boolean deleted,
        long rowId,
        int defaultsMask
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Bit 0x20 of the mask makes the row id take its default of 0.
        long id = (defaultsMask & 0x20) != 0 ? 0L : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.featureId = featureId;
        this.featureValueId = featureValueId;
        this.deleted = deleted;
        this.rowId = id;
    }

    /**
     * Two links are equal only when all six fields match, including rowId; a link built with the
     * 0x20 default therefore never equals the same link stored under a non-zero id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductFeature)) {
            return false;
        }
        DbProductFeature dbProductFeature = (DbProductFeature) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductFeature.connectionId)) {
            return false;
        }
        if (this.productId != dbProductFeature.productId) {
            return false;
        }
        if (this.featureId != dbProductFeature.featureId) {
            return false;
        }
        if (this.featureValueId != dbProductFeature.featureValueId) {
            return false;
        }
        if (this.deleted != dbProductFeature.deleted) {
            return false;
        }
        return this.rowId == dbProductFeature.rowId;
    }

    /**
     * Worked example: with productId 1, featureId 2, featureValueId 3, deleted true and rowId 4,
     * and c for connectionId.hashCode(), the result is ((((c*31 + 1)*31 + 2)*31 + 3)*31 + 1)*31 +
     * 4, computed in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        int hashCode = this.connectionId.hashCode() * 31;
        int hashCode2 = (Long.hashCode(this.productId) + hashCode) * 31;
        int hashCode3 = (Long.hashCode(this.featureId) + hashCode2) * 31;
        int hashCode4 = (Long.hashCode(this.featureValueId) + hashCode3) * 31;
        int hashCode5 = (hashCode4 + (this.deleted ? 1 : 0)) * 31;
        return Long.hashCode(this.rowId) + hashCode5;
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductFeature(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", featureId=");
        sbA0.append(this.featureId);
        sbA0.append(", featureValueId=");
        sbA0.append(this.featureValueId);
        sbA0.append(", deleted=");
        sbA0.append(this.deleted);
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
