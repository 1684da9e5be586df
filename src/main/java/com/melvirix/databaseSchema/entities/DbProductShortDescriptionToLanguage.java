/*
 * Holds the short description text for one product, in one shop and one language, within a
 * connection. There is a single constructor, and it always takes a defaultsMask, so a caller who
 * wants to keep the id must pass a mask with bit 32 cleared. equals and hashCode cover all six
 * fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductShortDescriptionToLanguage {

    public String connectionId;

    public long shopId;

    public long languageId;

    public long productId;

    /**
     * Must stay non-null; hashCode calls description.hashCode() with no guard.
     */
    public String description;

    public long id;

    /**
     * Both null checks run before the id is resolved. Worked cases: a mask of 32 or 33 stores id
     * 0, while 16 or 0 stores the given id.
     */
    public DbProductShortDescriptionToLanguage(String connectionId, long shopId, long languageId, long productId, String description, long id, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(description, "description");
        // when the mask's id bit is set, the id falls back to 0
        long actualId = (defaultsMask & 32) != 0 ? 0L : id;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productId = productId;
        this.description = description;
        this.id = actualId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true straight away.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false.
        if (!(other instanceof DbProductShortDescriptionToLanguage)) {
            return false;
        }
        DbProductShortDescriptionToLanguage dbProductShortDescriptionToLanguage = (DbProductShortDescriptionToLanguage) other;
        if (!Intrinsics.areEqual(this.connectionId, dbProductShortDescriptionToLanguage.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductShortDescriptionToLanguage.shopId) {
            return false;
        }
        if (this.languageId != dbProductShortDescriptionToLanguage.languageId) {
            return false;
        }
        if (this.productId != dbProductShortDescriptionToLanguage.productId) {
            return false;
        }
        // The descriptions are compared by content, not by reference.
        if (!Intrinsics.areEqual(this.description, dbProductShortDescriptionToLanguage.description)) {
            return false;
        }
        return this.id == dbProductShortDescriptionToLanguage.id;
    }

    @Override
    public int hashCode() {
        // The fields are mixed in the same order that equals checks them, so equal objects hash
        // alike.
        return (((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.languageId)) * 31) + Long.hashCode(this.productId)) * 31) + this.description.hashCode()) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Prints the description in full, however long it is.
        return "DbProductShortDescriptionToLanguage(connectionId=" + this.connectionId + ", shopId=" + this.shopId + ", languageId=" + this.languageId + ", productId=" + this.productId + ", description=" + this.description + ", id=" + this.id + ')';
    }
}
