/*
 * Holds a mutable set of public values: a connection identifier, a Type that is either GENERAL or
 * SEARCH, a count, a preformatted total string and an id. The constructor rejects null for the
 * three reference arguments, which lets hashCode call hashCode on each of them directly. The
 * nested Converter turns a Type into its integer ordinal.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbOrdersTotals {

    public String connectionId;

    public Type type;

    public int count;

    public String formattedTotal;

    public long id;

    public DbOrdersTotals(
            String connectionId,
            Type type,
            int count,
            String formattedTotal,
            long id
    ) {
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
    public String toString() {
        return "DbOrdersTotals(connectionId=" + connectionId + ", type=" + type + ", count=" + count + ", formattedTotal=" + formattedTotal + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbOrdersTotals)) {
            return false;
        }

        DbOrdersTotals castOther = (DbOrdersTotals) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        // Enum constants are singletons, so an identity comparison is enough for type.
        if (this.type != castOther.type) {
            return false;
        }

        if (this.count != castOther.count) {
            return false;
        }

        if (!Intrinsics.areEqual(this.formattedTotal, castOther.formattedTotal)) {
            return false;
        }

        if (this.id != castOther.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.connectionId.hashCode();
        result = 31 * result + this.type.hashCode();
        result = 31 * result + Integer.hashCode(this.count);
        result = 31 * result + this.formattedTotal.hashCode();
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }

    public enum Type {
        GENERAL,
        SEARCH;

        public static final class Converter {

            /**
             * The result follows declaration order: GENERAL maps to 0 and SEARCH to 1. Reordering
             * the constants, or inserting one before SEARCH, changes the integer an existing
             * constant maps to. A null argument is rejected with the name "enum" in the message.
             */
            public final int toOrdinal(Type type) {
                Intrinsics.checkNotNullParameter(type, "enum");
                return type.ordinal();
            }
        }
    }
}
