/*
 * Pairs a feature id with a shop id for one connection. A bit of the defaults mask can force rowId
 * to 0, and equality, hashing and the text form cover all four fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbFeatureToShop {

    public String connectionId;

    public long featureId;

    public long shopId;

    public long rowId;

    /**
     * Only bit 8 of defaultsMask is read; 7 keeps rowId, 8 stores 0.
     */
    public DbFeatureToShop(
            String connectionId,
            long featureId,
            long shopId,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.featureId = featureId;
        this.shopId = shopId;
        // bit 8 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 8) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbFeatureToShop)) return false;
        DbFeatureToShop that = (DbFeatureToShop) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (featureId != that.featureId) return false;
        if (shopId != that.shopId) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        // Worked value: connectionId "a" (97), featureId 1, shopId 2 and rowId 3 give 3007, then
        // 93248, then 2890750, and finally 2890753; Long.hashCode equals the value itself for
        // small non-negative longs.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(featureId) + result) * 31;
        result = (Long.hashCode(shopId) + result) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbFeatureToShop(connectionId=").append(connectionId);
        sb.append(", featureId=").append(featureId);
        sb.append(", shopId=").append(shopId);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
