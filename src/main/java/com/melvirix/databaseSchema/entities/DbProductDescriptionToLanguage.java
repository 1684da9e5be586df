/*
 * Holds the description text of one product for a given shop and language within a connection. The
 * constructor null-checks connectionId and description and resolves rowId from a defaults mask.
 * equals, hashCode and toString each use all six fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductDescriptionToLanguage {
    public String connectionId;
    public long shopId;
    public long languageId;
    public long productId;
    public String description;
    public long rowId;

    /**
     * Only bit 32 of defaultsMask matters: a mask of 33 gives 33 & 32 = 32, so rowId becomes 0,
     * while a mask of 1 gives 0 and keeps the passed rowId.
     */
    public DbProductDescriptionToLanguage(String connectionId, long shopId, long languageId, long productId, String description, long rowId, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(description, "description");
        // Bit 32 of the mask means the row id was not given and defaults to 0.
        long id = (defaultsMask & 32) != 0 ? 0 : rowId;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productId = productId;
        this.description = description;
        this.rowId = id;
    }

    /**
     * description is compared in full by String content, so two rows that differ only in their
     * description text are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductDescriptionToLanguage)) {
            return false;
        }
        DbProductDescriptionToLanguage dbProductDescriptionToLanguage = (DbProductDescriptionToLanguage) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductDescriptionToLanguage.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductDescriptionToLanguage.shopId) {
            return false;
        }
        if (this.languageId != dbProductDescriptionToLanguage.languageId) {
            return false;
        }
        if (this.productId != dbProductDescriptionToLanguage.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dbProductDescriptionToLanguage.description)) {
            return false;
        }
        return this.rowId == dbProductDescriptionToLanguage.rowId;
    }

    @Override
    public int hashCode() {
        // Combines the fields as h * 31 + next; description and connectionId must be non-null
        // here, and the String hash reads every character of the description the first time it is
        // computed.
        return (((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.languageId)) * 31) + Long.hashCode(this.productId)) * 31) + this.description.hashCode()) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // The full description is embedded in the output, with rowId labelled id.
        return "DbProductDescriptionToLanguage(connectionId=" + this.connectionId + ", shopId=" + this.shopId + ", languageId=" + this.languageId + ", productId=" + this.productId + ", description=" + this.description + ", id=" + this.rowId + ')';
    }
}
