/*
 * Holds one totals row for a connection: a count of a given ProductsTotalsType (GENERAL or
 * SEARCH), plus the row's own id. There are two constructors. The first stores id as passed, and
 * the second takes a bit mask that can force id to 0. equals, hashCode and toString all cover the
 * four fields, so two rows match only when connectionId, type, count and id all match. The nested
 * Converter turns a type into its ordinal int.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductsTotals {
    public String connectionId;

    public ProductsTotalsType type;

    public int count;

    public long id;

    /**
     * Rejects a null connectionId or type before any field is set. count and id are stored as
     * given, with no range check.
     */
    public DbProductsTotals(String connectionId, ProductsTotalsType type, int count, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.connectionId = connectionId;
        this.type = type;
        this.count = count;
        this.id = id;
    }

    // When bit 8 is set in mask, id falls back to 0.
    public DbProductsTotals(String connectionId, ProductsTotalsType type, int count, long id, int mask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        // Only the value-8 bit is tested, so mask 8 or 9 yields id 0, while mask 7 keeps the
        // passed id.
        long resolvedId = (mask & 8) != 0 ? 0L : id;
        this.connectionId = connectionId;
        this.type = type;
        this.count = count;
        this.id = resolvedId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null. Fields are then compared in declaration order,
        // stopping at the first mismatch.
        if (!(o instanceof DbProductsTotals)) {
            return false;
        }
        DbProductsTotals totals = (DbProductsTotals) o;
        if (!Intrinsics.areEqual(connectionId, totals.connectionId)) {
            return false;
        }
        if (type != totals.type) {
            return false;
        }
        if (count != totals.count) {
            return false;
        }
        return id == totals.id;
    }

    @Override
    public int hashCode() {
        int connectionIdHash = connectionId.hashCode() * 31;
        // With connectionId hash h, type hash t and count c, the value before id is ((h*31 + t)*31
        // + c)*31, wrapping on int overflow. type.hashCode() is the enum's identity hash, so this
        // value can differ between runs.
        int countHash = ((type.hashCode() + connectionIdHash) * 31 + count) * 31;
        return Long.hashCode(id) + countHash;
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbProductsTotals(connectionId=").append(connectionId)
                .append(", type=").append(type).append(", count=").append(count).append(", id="), id, ')');
    }

    public static enum ProductsTotalsType {
        GENERAL,
        SEARCH;

        private ProductsTotalsType() {
        }

        public static final class Converter {
            /**
             * Returns the constant's position: GENERAL gives 0 and SEARCH gives 1. Reordering or
             * inserting constants changes these numbers.
             */
            public final int toOrdinal(ProductsTotalsType type) {
                Intrinsics.checkNotNullParameter(type, "enum");
                return type.ordinal();
            }
        }
    }
}
