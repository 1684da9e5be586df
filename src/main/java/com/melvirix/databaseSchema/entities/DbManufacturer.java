/*
 * Holds one manufacturer id with its name for one connection, with a bit of a defaults mask able
 * to force rowId to 0. Equality, hashing and the text form cover all four fields in declaration
 * order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbManufacturer {

    public String connectionId;

    public long manufacturerId;

    public String name;

    public long rowId;

    /**
     * Only bit 8 of defaultsMask is read; 0x07 keeps rowId, 0x0F stores 0.
     */
    public DbManufacturer(
            String connectionId,
            long manufacturerId,
            String name,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.manufacturerId = manufacturerId;
        this.name = name;
        // bit 8 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 8) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbManufacturer)) return false;
        DbManufacturer that = (DbManufacturer) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (manufacturerId != that.manufacturerId) return false;
        // name is compared with Intrinsics.areEqual, so two null names match.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        // connectionId must be non-null or hashCode throws NullPointerException.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(manufacturerId) + result) * 31;
        result = StringUtils2.mixStringHash(name, result, 31);
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbManufacturer(connectionId=").append(connectionId);
        sb.append(", manufacturerId=").append(manufacturerId);
        sb.append(", name=").append(name);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
