/*
 * Holds one point of a series for one connection: a long timestamp, a float order total and an int
 * customer count. Its constructor takes no defaults mask, so rowId is stored as passed. Equality,
 * hashing and the text form cover all five fields.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbGraphDot {

    public String connectionId;

    public long timestamp;

    public float ordersTotal;

    public int customersCount;

    public long rowId;

    public DbGraphDot(
            String connectionId,
            long timestamp,
            float ordersTotal,
            int customersCount,
            long rowId
    ) {
        this.connectionId = connectionId;
        this.timestamp = timestamp;
        this.ordersTotal = ordersTotal;
        this.customersCount = customersCount;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbGraphDot)) return false;
        DbGraphDot that = (DbGraphDot) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (timestamp != that.timestamp) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (!(Float.compare(ordersTotal, that.ordersTotal) == 0)) return false;
        if (customersCount != that.customersCount) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(timestamp) + result) * 31;
        // ordersTotal is mixed in through StringUtils2.mixFloatHash with the running result, then
        // customersCount is added raw before the multiply by 31.
        result = (StringUtils2.mixFloatHash(ordersTotal, result, 31) + customersCount) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbGraphDot(connectionId=").append(connectionId);
        sb.append(", timestamp=").append(timestamp);
        sb.append(", ordersTotal=").append(ordersTotal);
        sb.append(", customersCount=").append(customersCount);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
