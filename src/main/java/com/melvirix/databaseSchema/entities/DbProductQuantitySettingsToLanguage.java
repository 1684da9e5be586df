/*
 * Holds the in-stock and out-of-stock label texts for one product, in one shop and one language,
 * within a connection. All three String fields are required. equals and hashCode cover all seven
 * fields in the same order. There is no defaultsMask constructor here, so every caller must supply
 * the id itself.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductQuantitySettingsToLanguage {

    public String connectionId;

    public long shopId;

    public long languageId;

    public long productId;

    /**
     * Required and non-null, like labelOutOfStock; hashCode calls hashCode() on both labels with
     * no null guard.
     */
    public String labelInStock;

    public String labelOutOfStock;

    public long id;

    /**
     * The three null checks run before any field is assigned, so a null argument fails before any
     * field is stored.
     */
    public DbProductQuantitySettingsToLanguage(String connectionId, long shopId, long languageId, long productId, String labelInStock, String labelOutOfStock, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(labelInStock, "labelInStock");
        Intrinsics.checkNotNullParameter(labelOutOfStock, "labelOutOfStock");
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productId = productId;
        this.labelInStock = labelInStock;
        this.labelOutOfStock = labelOutOfStock;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true without comparing any field.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false here.
        if (!(other instanceof DbProductQuantitySettingsToLanguage)) {
            return false;
        }
        DbProductQuantitySettingsToLanguage dbProductQuantitySettingsToLanguage = (DbProductQuantitySettingsToLanguage) other;
        // The string fields are compared by content through Intrinsics.areEqual, and the long ids
        // are compared with !=.
        if (!Intrinsics.areEqual(this.connectionId, dbProductQuantitySettingsToLanguage.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductQuantitySettingsToLanguage.shopId) {
            return false;
        }
        if (this.languageId != dbProductQuantitySettingsToLanguage.languageId) {
            return false;
        }
        if (this.productId != dbProductQuantitySettingsToLanguage.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelInStock, dbProductQuantitySettingsToLanguage.labelInStock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelOutOfStock, dbProductQuantitySettingsToLanguage.labelOutOfStock)) {
            return false;
        }
        return this.id == dbProductQuantitySettingsToLanguage.id;
    }

    @Override
    public int hashCode() {
        // The order of fields in this chain matches equals; labelInStock is mixed in before
        // labelOutOfStock.
        return (((((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.languageId)) * 31) + Long.hashCode(this.productId)) * 31) + this.labelInStock.hashCode()) * 31) + this.labelOutOfStock.hashCode()) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Prints every field, the labels included, in declaration order.
        return "DbProductQuantitySettingsToLanguage(connectionId=" + this.connectionId + ", shopId=" + this.shopId + ", languageId=" + this.languageId + ", productId=" + this.productId + ", labelInStock=" + this.labelInStock + ", labelOutOfStock=" + this.labelOutOfStock + ", id=" + this.id + ')';
    }
}
