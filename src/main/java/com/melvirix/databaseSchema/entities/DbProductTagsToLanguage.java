/*
 * Holds the tag text for one product in one language within a connection; unlike the other
 * per-language entities, it has no shopId. The single constructor always takes a defaultsMask, and
 * bit 16 of it replaces the id with 0. equals and hashCode cover all five fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductTagsToLanguage {

    public String connectionId;

    public long languageId;

    public long productId;

    /**
     * Must stay non-null; hashCode calls tags.hashCode() directly.
     */
    public String tags;

    public long id;

    /**
     * Worked cases: a mask of 16 or 17 stores id 0, while 32 or 0 keeps the given id. Other bits
     * have no effect.
     */
    public DbProductTagsToLanguage(String connectionId, long languageId, long productId, String tags, long id, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // when the mask's id bit is set, the id falls back to 0
        long actualId = (defaultsMask & 16) != 0 ? 0L : id;
        this.connectionId = connectionId;
        this.languageId = languageId;
        this.productId = productId;
        this.tags = tags;
        this.id = actualId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true straight away.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false.
        if (!(other instanceof DbProductTagsToLanguage)) {
            return false;
        }
        DbProductTagsToLanguage dbProductTagsToLanguage = (DbProductTagsToLanguage) other;
        if (!Intrinsics.areEqual(this.connectionId, dbProductTagsToLanguage.connectionId)) {
            return false;
        }
        if (this.languageId != dbProductTagsToLanguage.languageId) {
            return false;
        }
        if (this.productId != dbProductTagsToLanguage.productId) {
            return false;
        }
        // The tags are compared as a whole string; the text is not split into separate tags.
        if (!Intrinsics.areEqual(this.tags, dbProductTagsToLanguage.tags)) {
            return false;
        }
        return this.id == dbProductTagsToLanguage.id;
    }

    @Override
    public int hashCode() {
        // The field order matches equals.
        return (((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.languageId)) * 31) + Long.hashCode(this.productId)) * 31) + this.tags.hashCode()) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "DbProductTagsToLanguage(connectionId=" + this.connectionId + ", languageId=" + this.languageId + ", productId=" + this.productId + ", tags=" + this.tags + ", id=" + this.id + ')';
    }
}
