/*
 * Holds a feature id with an integer position for one connection. A bit of the defaults mask can
 * force rowId to 0, and equality, hashing and the text form cover all four fields.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbFeature {

    public String connectionId;

    public long featureId;

    public int position;

    public long rowId;

    /**
     * Only bit 8 of defaultsMask is read; 4 keeps rowId, 12 stores 0.
     */
    public DbFeature(
            String connectionId,
            long featureId,
            int position,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.featureId = featureId;
        this.position = position;
        // bit 8 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 8) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbFeature)) return false;
        DbFeature dbFeature = (DbFeature) o;
        if (!Intrinsics.areEqual(connectionId, dbFeature.connectionId)) return false;
        if (featureId != dbFeature.featureId) return false;
        if (position != dbFeature.position) return false;
        return rowId == dbFeature.rowId;
    }

    @Override
    public int hashCode() {
        int result = connectionId.hashCode() * 31;
        // Worked value: connectionId "a" (97), featureId 2, position 3 and rowId 0 give 3007, then
        // 93279, then (93279 + 3) * 31 = 2891742, and the final sum is 2891742.
        result = ((Long.hashCode(featureId) + result) * 31 + position) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbFeature(connectionId=").append(connectionId);
        sb.append(", featureId=").append(featureId);
        sb.append(", position=").append(position);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
