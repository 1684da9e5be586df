/*
 * Stores a count and a formatted total for one connection, split by an AbandonedCartsTotalsType of
 * GENERAL or SEARCH. Unlike the cart entities, its constructor takes no defaults mask, and it
 * rejects null for all three reference arguments. The nested Converter turns a type into its
 * ordinal int.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbAbandonedCartsTotals {
    public String connectionId;
    public AbandonedCartsTotalsType type;
    public int count;
    public String formattedTotal;
    public long id;

    public DbAbandonedCartsTotals(String connectionId, AbandonedCartsTotalsType type, int count,
                                  String formattedTotal, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(formattedTotal, "formattedTotal");

        this.connectionId = connectionId;
        this.type = type;
        this.count = count;
        this.formattedTotal = formattedTotal;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbAbandonedCartsTotals)) return false;
        DbAbandonedCartsTotals totals = (DbAbandonedCartsTotals) other;

        if (!Intrinsics.areEqual(connectionId, totals.connectionId)) return false;
        // Enum constants are singletons, so != compares them correctly by identity.
        if (type != totals.type) return false;
        if (count != totals.count) return false;
        if (!Intrinsics.areEqual(formattedTotal, totals.formattedTotal)) return false;
        if (id != totals.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = connectionId.hashCode();
        // Enum hashCode is the identity hash, which can differ between runs even for the same
        // constant, so this hash is only stable within one run.
        result = 31 * result + type.hashCode();
        result = 31 * result + count;
        result = 31 * result + formattedTotal.hashCode();
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "DbAbandonedCartsTotals(" +
                "connectionId=" + connectionId + ", " +
                "type=" + type + ", " +
                "count=" + count + ", " +
                "formattedTotal=" + formattedTotal + ", " +
                "id=" + id +
                ")";
    }

    /**
     * Converter.toOrdinal uses declaration order, mapping GENERAL to 0 and SEARCH to 1. Reordering
     * constants, or inserting one before them, changes the number produced for an existing value.
     * A null argument throws NullPointerException naming the parameter enum.
     */
    public enum AbandonedCartsTotalsType {
        GENERAL,
        SEARCH;

        public static final class Converter {
            public final int toOrdinal(AbandonedCartsTotalsType type) {
                Intrinsics.checkNotNullParameter(type, "enum");
                return type.ordinal();
            }
        }
    }
}
