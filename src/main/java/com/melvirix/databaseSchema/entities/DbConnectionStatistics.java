/*
 * Stores a connection's statistics record: a time unit, a currency symbol, a total part and an
 * average part, keyed by a numeric id. It is a plain value object whose equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and mutable, and hashCode dereferences every reference field. Setting one to
 * null after construction makes hashCode throw a NullPointerException.
 */
public final class DbConnectionStatistics {
    public String connectionId;

    public TimeUnit timeUnit;

    public String currencySymbol;

    public DbeTotal total;

    public DbeAverage average;

    public long id;

    @Override
    public boolean equals(Object o) {
        if(this ==  o) {
            return true;
        }
        if(!(o instanceof DbConnectionStatistics)) {
            return false;
        }
        DbConnectionStatistics other = (DbConnectionStatistics)o;
        if(!Intrinsics.areEqual((Object)this.connectionId, (Object)other.connectionId)){
            return false;
        }
        // timeUnit is compared by reference with !=, while the other reference fields go through
        // Intrinsics.areEqual. This matches equals only if each TimeUnit value is a single shared
        // instance.
        if(this.timeUnit != other.timeUnit) {
            return false;
        }
        if(!Intrinsics.areEqual((Object)this.currencySymbol, (Object)other.currencySymbol)){
            return false;
        }
        if(!Intrinsics.areEqual(this.total,  other.total)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.average,  other.average)) {
            return false;
        }
        // id takes part in equality, so two records with identical contents but different ids are
        // unequal.
        if(this.id != other.id) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Same 31-based fold as equals' field order. For example, with every field hash at 0
        // except id = 1, the result is 1.
        int result = 0;
        result =  31 * result + this.connectionId.hashCode();
        result =  31 * result + this.timeUnit.hashCode();
        result =  31 * result + this.currencySymbol.hashCode();
        result =  31 * result + this.total.hashCode();
        result =  31 * result + this.average.hashCode();
        result =  31 * result + Long.hashCode(this.id);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DbConnectionStatistics(connectionId=");
        stringBuilder.append(this.connectionId);
        stringBuilder.append(", timeUnit=");
        stringBuilder.append(this.timeUnit);
        stringBuilder.append(", currencySymbol=");
        stringBuilder.append(this.currencySymbol);
        stringBuilder.append(", total=");
        stringBuilder.append(this.total);
        stringBuilder.append(", average=");
        stringBuilder.append(this.average);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
    /**
     * Requires all five references to be non-null and stores them as given, so total and average
     * are shared with the caller, not copied. The primitive id needs no check.
     */
    public DbConnectionStatistics(
            String connectionId,
            TimeUnit timeUnit,
            String currencySymbol,
            DbeTotal total,
            DbeAverage average,
            long id)
    {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(average, "average");
        this.connectionId = connectionId;
        this.timeUnit = timeUnit;
        this.currencySymbol = currencySymbol;
        this.total = total;
        this.average = average;
        this.id = id;
    }
}
