/*
 * Holds one group id for one connection, with a bit of a defaults mask able to force rowId to 0.
 * Equality, hashing and the text form cover all three fields.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbGroup {

    public String connectionId;

    public long groupId;

    public long rowId;

    /**
     * Only bit 4 of defaultsMask is read; 3 keeps rowId, 7 stores 0.
     */
    public DbGroup(
            String connectionId,
            long groupId,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.groupId = groupId;
        // bit 4 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 4) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbGroup)) return false;
        DbGroup dbGroup = (DbGroup) o;
        if (!Intrinsics.areEqual(connectionId, dbGroup.connectionId)) return false;
        if (groupId != dbGroup.groupId) return false;
        return rowId == dbGroup.rowId;
    }

    @Override
    public int hashCode() {
        // Worked value: connectionId "a" (97), groupId 2 and rowId 5 give 3007, then (2 + 3007) *
        // 31 = 93279, and finally 93284.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(groupId) + result) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbGroup(connectionId=").append(connectionId);
        sb.append(", groupId=").append(groupId);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
