/*
 * Links a feature value id to its feature id for one connection and flags whether the value is
 * custom. The constructor copies its arguments, with one bit of a defaults mask able to force
 * rowId to 0. Equality, hashing and the text form cover the same five fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbFeatureValue {

    public String connectionId;

    public long featureId;

    public long featureValueId;

    public boolean isCustom;

    public long rowId;

    /**
     * Only bit 0x10 of defaultsMask is read; a mask of 0x20 keeps rowId, while 0x30 stores 0.
     */
    public DbFeatureValue(
            String connectionId,
            long featureId,
            long featureValueId,
            boolean isCustom,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.featureId = featureId;
        this.featureValueId = featureValueId;
        this.isCustom = isCustom;
        // bit 0x10 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 0x10) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbFeatureValue)) return false;
        DbFeatureValue that = (DbFeatureValue) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (featureId != that.featureId) return false;
        if (featureValueId != that.featureValueId) return false;
        // isCustom takes part in equality, so the same pair of ids flagged differently counts as a
        // different record.
        if (isCustom != that.isCustom) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(featureId) + result) * 31;
        result = (Long.hashCode(featureValueId) + result) * 31;
        // The boolean contributes 1 or 0 before the next multiply by 31, so flipping isCustom
        // alone shifts the hash by 31.
        result = (result + (isCustom ? 1 : 0)) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbFeatureValue(connectionId=").append(connectionId);
        sb.append(", featureId=").append(featureId);
        sb.append(", featureValueId=").append(featureValueId);
        sb.append(", isCustom=").append(isCustom);
        sb.append(", id=");
        // rowId is printed under the label id.
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
