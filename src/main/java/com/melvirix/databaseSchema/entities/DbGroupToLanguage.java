/*
 * Pairs a language id and a group id with a name string for one connection. The constructor copies
 * its arguments, with one bit of a defaults mask able to force rowId to 0. Equality, hashing and
 * the text form cover the same five fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbGroupToLanguage {

    public String connectionId;

    public long languageId;

    public long groupId;

    public String name;

    public long rowId;

    /**
     * Unlike the feature link record, the language id comes before the other id here, so callers
     * must pass arguments in this order.
     */
    public DbGroupToLanguage(
            String connectionId,
            long languageId,
            long groupId,
            String name,
            long rowId,
            int defaultsMask
    ) {
        // Only bit 0x10 of defaultsMask is read further down; 0x0F keeps rowId, 0x10 stores 0.
        this.connectionId = connectionId;
        this.languageId = languageId;
        this.groupId = groupId;
        this.name = name;
        // bit 0x10 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 0x10) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbGroupToLanguage)) return false;
        DbGroupToLanguage that = (DbGroupToLanguage) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        // The two ids are compared separately, so swapping their values yields a different record.
        if (languageId != that.languageId) return false;
        if (groupId != that.groupId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        // connectionId must be non-null or hashCode throws NullPointerException.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(languageId) + result) * 31;
        result = (Long.hashCode(groupId) + result) * 31;
        result = StringUtils2.mixStringHash(name, result, 31);
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbGroupToLanguage(connectionId=").append(connectionId);
        sb.append(", languageId=").append(languageId);
        sb.append(", groupId=").append(groupId);
        sb.append(", name=").append(name);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
