/*
 * Pairs a feature value id and a language id with a value string for one connection. The
 * constructor copies its arguments, with one bit of a defaults mask able to force rowId to 0.
 * Equality, hashing and the text form cover the same five fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbFeatureValueToLanguage {

    public String connectionId;

    public long featureValueId;

    public long languageId;

    public String value;

    public long rowId;

    /**
     * Only bit 0x10 of defaultsMask is read; 0x01 keeps rowId, 0x11 stores 0.
     */
    public DbFeatureValueToLanguage(
            String connectionId,
            long featureValueId,
            long languageId,
            String value,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.featureValueId = featureValueId;
        this.languageId = languageId;
        this.value = value;
        // bit 0x10 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 0x10) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbFeatureValueToLanguage)) return false;
        DbFeatureValueToLanguage that = (DbFeatureValueToLanguage) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        if (featureValueId != that.featureValueId) return false;
        if (languageId != that.languageId) return false;
        // value is compared with Intrinsics.areEqual, so two null values match, while two
        // different strings that differ only in case do not.
        if (!Intrinsics.areEqual(value, that.value)) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        // connectionId must be non-null or hashCode throws NullPointerException; value is mixed in
        // through StringUtils2.mixStringHash.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(featureValueId) + result) * 31;
        result = (Long.hashCode(languageId) + result) * 31;
        result = StringUtils2.mixStringHash(value, result, 31);
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbFeatureValueToLanguage(connectionId=").append(connectionId);
        sb.append(", featureValueId=").append(featureValueId);
        sb.append(", languageId=").append(languageId);
        sb.append(", value=").append(value);
        sb.append(", id=");
        // rowId is printed under the label id.
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
