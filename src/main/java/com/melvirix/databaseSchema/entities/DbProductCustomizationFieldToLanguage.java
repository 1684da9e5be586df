/*
 * Holds the label of one customization field for a given shop and language within a connection.
 * connectionId and label must be non-null at construction. All six fields decide equality, hashing
 * and the printed form.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductCustomizationFieldToLanguage {
    public String connectionId;
    public long shopId;
    public long languageId;
    public long customizationFieldId;
    public String label;
    public long rowId;

    /**
     * Takes rowId directly with no defaults mask, so every caller supplies it.
     */
    public DbProductCustomizationFieldToLanguage(String connectionId, long shopId, long languageId, long customizationFieldId, String label, long rowId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(label, "label");
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.customizationFieldId = customizationFieldId;
        this.label = label;
        this.rowId = rowId;
    }

    /**
     * Ids compare with ==, while connectionId and label compare by String content through
     * Intrinsics.areEqual, so the label comparison is case-sensitive.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductCustomizationFieldToLanguage)) {
            return false;
        }
        DbProductCustomizationFieldToLanguage dbProductCustomizationFieldToLanguage = (DbProductCustomizationFieldToLanguage) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductCustomizationFieldToLanguage.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductCustomizationFieldToLanguage.shopId) {
            return false;
        }
        if (this.languageId != dbProductCustomizationFieldToLanguage.languageId) {
            return false;
        }
        if (this.customizationFieldId != dbProductCustomizationFieldToLanguage.customizationFieldId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, dbProductCustomizationFieldToLanguage.label)) {
            return false;
        }
        return this.rowId == dbProductCustomizationFieldToLanguage.rowId;
    }

    @Override
    public int hashCode() {
        // Built as h * 31 + next over connectionId, shopId, languageId, customizationFieldId,
        // label and rowId in that order; connectionId and label must be non-null here.
        return (((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.languageId)) * 31) + Long.hashCode(this.customizationFieldId)) * 31) + this.label.hashCode()) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // The label is printed verbatim and rowId appears as id.
        return "DbProductCustomizationFieldToLanguage(connectionId=" + this.connectionId + ", shopId=" + this.shopId + ", languageId=" + this.languageId + ", customizationFieldId=" + this.customizationFieldId + ", label=" + this.label + ", id=" + this.rowId + ')';
    }
}
