/*
 * Pairs a feature id and a language id with a name string for one connection. The constructor
 * copies its arguments, with one bit of a defaults mask able to force rowId to 0. Equality,
 * hashing and the text form cover the same five fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbFeatureToLanguage {

    public String connectionId;

    public long featureId;

    public long languageId;

    public String name;

    public long rowId;

    /**
     * Only bit 0x10 of defaultsMask is read; 0x0F keeps rowId, 0x1F stores 0.
     */
    public DbFeatureToLanguage(
            String connectionId,
            long featureId,
            long languageId,
            String name,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.featureId = featureId;
        this.languageId = languageId;
        this.name = name;
        // bit 0x10 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 0x10) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbFeatureToLanguage)) return false;
        DbFeatureToLanguage that = (DbFeatureToLanguage) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (featureId != that.featureId) return false;
        // The two ids are compared separately, so swapping their values yields a different record;
        // the hash also depends on which id comes first.
        if (languageId != that.languageId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        // connectionId must be non-null here or hashCode throws NullPointerException; name goes
        // through the helper instead.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(featureId) + result) * 31;
        result = (Long.hashCode(languageId) + result) * 31;
        result = StringUtils2.mixStringHash(name, result, 31);
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbFeatureToLanguage(connectionId=").append(connectionId);
        sb.append(", featureId=").append(featureId);
        sb.append(", languageId=").append(languageId);
        sb.append(", name=").append(name);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
