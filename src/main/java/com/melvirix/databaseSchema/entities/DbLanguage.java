/*
 * Holds one language record for one connection: its id, a display name, an ISO code string and a
 * default flag. Its constructor takes no defaults mask, so rowId is stored as passed. Equality,
 * hashing and the text form cover all six fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbLanguage {

    public String connectionId;

    public long languageId;

    public String name;

    public String isoCode;

    /**
     * Nothing here keeps isDefault unique; several records can each carry true.
     */
    public boolean isDefault;

    public long rowId;

    public DbLanguage(
            String connectionId,
            long languageId,
            String name,
            String isoCode,
            boolean isDefault,
            long rowId
    ) {
        this.connectionId = connectionId;
        this.languageId = languageId;
        this.name = name;
        this.isoCode = isoCode;
        this.isDefault = isDefault;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbLanguage)) return false;
        DbLanguage that = (DbLanguage) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (languageId != that.languageId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        // isoCode is compared exactly, so codes that differ only in letter case count as
        // different.
        if (!Intrinsics.areEqual(isoCode, that.isoCode)) return false;
        if (isDefault != that.isDefault) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        // connectionId must be non-null or hashCode throws NullPointerException; name and isoCode
        // go through the helper instead.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(languageId) + result) * 31;
        result = StringUtils2.mixStringHash(name, result, 31);
        result = StringUtils2.mixStringHash(isoCode, result, 31);
        // The flag contributes 1 or 0 before the next multiply by 31.
        result = (result + (isDefault ? 1 : 0)) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbLanguage(connectionId=").append(connectionId);
        sb.append(", languageId=").append(languageId);
        sb.append(", name=").append(name);
        sb.append(", isoCode=").append(isoCode);
        sb.append(", isDefault=").append(isDefault);
        sb.append(", id=");
        // rowId is printed under the label id.
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
