/*
 * Holds one currency record in mutable public fields and gives it value semantics, with equals,
 * hashCode and toString each walking the same six fields in declaration order. Unlike most records
 * beside it, its constructor takes no defaults mask, so rowId is stored exactly as passed.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbCurrency {

    public String connectionId;

    public long currencyId;

    public String symbol;

    public String name;

    public boolean isDefaultForAllShops;

    public long rowId;

    /**
     * Copies each argument straight into its field with no checks, so null strings are accepted
     * here even though hashCode later needs a non-null connectionId.
     */
    public DbCurrency(
            String connectionId,
            long currencyId,
            String symbol,
            String name,
            boolean isDefaultForAllShops,
            long rowId
    ) {
        this.connectionId = connectionId;
        this.currencyId = currencyId;
        this.symbol = symbol;
        this.name = name;
        this.isDefaultForAllShops = isDefaultForAllShops;
        this.rowId = rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbCurrency)) return false;
        DbCurrency dbCurrency = (DbCurrency) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null strings, while
        // hashCode calls connectionId.hashCode() directly and throws NullPointerException when
        // connectionId is null.
        if (!Intrinsics.areEqual(connectionId, dbCurrency.connectionId)) return false;
        if (currencyId != dbCurrency.currencyId) return false;
        if (!Intrinsics.areEqual(symbol, dbCurrency.symbol)) return false;
        if (!Intrinsics.areEqual(this.name, dbCurrency.name)) return false;
        if (isDefaultForAllShops != dbCurrency.isDefaultForAllShops) return false;
        // rowId takes part in equality, so two records with identical data but different rowId
        // values are not equal.
        return rowId == dbCurrency.rowId;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; string fields go through
        // StringUtils2.mixStringHash with the running result, and int arithmetic wraps on overflow
        // without error.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(currencyId) + result) * 31;
        result = StringUtils2.mixStringHash(symbol, result, 31);
        result = StringUtils2.mixStringHash(name, result, 31);
        result = (result + (isDefaultForAllShops ? 1 : 0)) * 31;
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbCurrency(connectionId=").append(connectionId);
        sb.append(", currencyId=").append(currencyId);
        sb.append(", symbol=").append(symbol);
        sb.append(", name=").append(name);
        sb.append(", isDefaultForAllShops=").append(isDefaultForAllShops);
        // rowId is printed under the label id, not rowId.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
