/*
 * Holds a single count for one connection, tagged by one of two enum kinds, with value equality
 * and hashing over all four fields. Two constructors exist: one stores rowId as given, the other
 * also takes a defaults mask that can replace rowId with 0. The nested Converter turns the enum
 * into its ordinal number.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbCustomersTotals {

    public String connectionId;

    public CustomersTotalsType type;

    public int count;

    public long rowId;

    /**
     * Only bit 8 of defaultsMask is read; a mask of 7 keeps rowId, while 8 or 15 stores 0.
     */
    public DbCustomersTotals(
            String connectionId,
            CustomersTotalsType type,
            int count,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.type = type;
        this.count = count;
        // bit 8 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 8) != 0 ? 0L : rowId;
    }

    /**
     * Takes no mask, so rowId is kept exactly as passed.
     */
    public DbCustomersTotals(
            String connectionId,
            CustomersTotalsType type,
            int count,
            long rowId
    ) {
        this.connectionId = connectionId;
        this.type = type;
        this.count = count;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbCustomersTotals)) return false;
        DbCustomersTotals that = (DbCustomersTotals) o;
        if (!Intrinsics.areEqual(connectionId, that.connectionId)) return false;
        // Enum constants are compared by identity, which matches enum equality; a null type passes
        // here but makes hashCode throw NullPointerException.
        if (type != that.type) return false;
        if (count != that.count) return false;
        return rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        int result = connectionId.hashCode() * 31;
        // Enum hashCode is an identity hash, so these hash values can differ between JVM runs even
        // for equal field values.
        result = ((type.hashCode() + result) * 31 + count) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbCustomersTotals(connectionId=").append(connectionId);
        sb.append(", type=").append(type);
        sb.append(", count=").append(count);
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }

    public enum CustomersTotalsType {
        GENERAL,
        SEARCH;

        public static final class Converter {
            /**
             * Maps GENERAL to 0 and SEARCH to 1; reordering the constants changes these numbers,
             * and a null argument throws NullPointerException.
             */
            public final int ordinalOf(CustomersTotalsType type) {
                return type.ordinal();
            }
        }
    }
}
