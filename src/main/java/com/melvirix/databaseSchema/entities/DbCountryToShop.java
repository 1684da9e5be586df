/*
 * Links a country id to a shop id within one connection, keyed by a numeric id. It is a value
 * object whose equals, hashCode and toString cover all four fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbCountryToShop {
    public String connectionId;

    public long shopId;

    public long countryId;

    public long id;

    @Override
    public boolean equals(Object o) {
        if(this ==  o) {
            return true;
        }
        if(!(o instanceof DbCountryToShop)) {
            return false;
        }
        DbCountryToShop other = (DbCountryToShop)o;
        if(!Intrinsics.areEqual((Object)this.connectionId, (Object)other.connectionId)){
            return false;
        }
        // shopId and countryId are compared as primitives, so two links to the same shop and
        // country still differ when their ids differ.
        if(this.shopId != other.shopId) {
            return false;
        }
        if(this.countryId != other.countryId) {
            return false;
        }
        if(this.id != other.id) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // For example, connectionId "a" (97), shopId 1, countryId 2 and id 0 give 97, then 3008,
        // then 93250, then 2890750.
        int result = 0;
        result =  31 * result + this.connectionId.hashCode();
        result =  31 * result + Long.hashCode(this.shopId);
        result =  31 * result + Long.hashCode(this.countryId);
        result =  31 * result + Long.hashCode(this.id);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DbCountryToShop(connectionId=");
        stringBuilder.append(this.connectionId);
        stringBuilder.append(", shopId=");
        stringBuilder.append(this.shopId);
        stringBuilder.append(", countryId=");
        stringBuilder.append(this.countryId);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Only bit 8 is read from mask, and it marks the fourth parameter, id. connectionId is always
     * required and is checked before anything is stored.
     */
    public DbCountryToShop(
            String connectionId,
            long shopId, long countryId, long id, int mask)
    {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // With bit 8 set, the passed id is discarded and 0 is stored. For example, mask 8 with id
        // 7 stores 0, and mask 0 with id 7 stores 7.
        id =  (mask & 8) != 0? 0L: id;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.countryId = countryId;
        this.id = id;
    }
}
