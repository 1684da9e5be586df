/*
 * Holds the display name of one product combination in one shop within a connection. The single
 * constructor always takes a defaultsMask; only bit 32 matters, and it replaces the id with 0 when
 * set. equals and hashCode cover all six fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductSpecificPriceCombination {

    public String connectionId;

    public long productId;

    public long combinationId;

    public long shopId;

    /**
     * Must stay non-null; hashCode calls name.hashCode() with no guard.
     */
    public String name;

    public long id;

    /**
     * The null checks run before the id is resolved. Worked cases: a mask of 32 stores id 0, while
     * 64 or 0 keeps the given id.
     */
    public DbProductSpecificPriceCombination(String connectionId, long productId, long combinationId, long shopId, String name, long id, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        // when the mask's id bit is set, the id falls back to 0
        long actualId = (defaultsMask & 32) != 0 ? 0L : id;
        this.connectionId = connectionId;
        this.productId = productId;
        this.combinationId = combinationId;
        this.shopId = shopId;
        this.name = name;
        this.id = actualId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true straight away.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false.
        if (!(other instanceof DbProductSpecificPriceCombination)) {
            return false;
        }
        DbProductSpecificPriceCombination dbProductSpecificPriceCombination = (DbProductSpecificPriceCombination) other;
        if (!Intrinsics.areEqual(this.connectionId, dbProductSpecificPriceCombination.connectionId)) {
            return false;
        }
        if (this.productId != dbProductSpecificPriceCombination.productId) {
            return false;
        }
        if (this.combinationId != dbProductSpecificPriceCombination.combinationId) {
            return false;
        }
        if (this.shopId != dbProductSpecificPriceCombination.shopId) {
            return false;
        }
        // The names are compared by content.
        if (!Intrinsics.areEqual(this.name, dbProductSpecificPriceCombination.name)) {
            return false;
        }
        return this.id == dbProductSpecificPriceCombination.id;
    }

    @Override
    public int hashCode() {
        // The chain order matches equals, so equal instances hash alike.
        return (((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.combinationId)) * 31) + Long.hashCode(this.shopId)) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order.
        return "DbProductSpecificPriceCombination(connectionId=" + this.connectionId + ", productId=" + this.productId + ", combinationId=" + this.combinationId + ", shopId=" + this.shopId + ", name=" + this.name + ", id=" + this.id + ')';
    }
}
