/*
 * Links a country id to a connection under a numeric id, as a value object. equals, hashCode and
 * toString cover connectionId, countryId and id.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbCountry {
    public String connectionId;

    public long countryId;

    public long id;

    @Override
    public boolean equals(Object o) {
        if(this ==  o) {
            return true;
        }
        if(!(o instanceof DbCountry)) {
            return false;
        }
        DbCountry other = (DbCountry)o;
        if(!Intrinsics.areEqual((Object)this.connectionId, (Object)other.connectionId)){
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
        int result = 0;
        // For example, connectionId "a" (String hash 97), countryId 2 and id 3 give 97, then 31 *
        // 97 + 2 = 3009, then 31 * 3009 + 3 = 93282.
        result =  31 * result + this.connectionId.hashCode();
        result =  31 * result + Long.hashCode(this.countryId);
        result =  31 * result + Long.hashCode(this.id);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DbCountry(connectionId=");
        stringBuilder.append(this.connectionId);
        stringBuilder.append(", countryId=");
        stringBuilder.append(this.countryId);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Only bit 4 is read from mask. It marks the third parameter, id, as omitted. connectionId is
     * always required and countryId is always stored as passed.
     */
    public DbCountry(
            String connectionId,
            long countryId,
            long id,
            int mask)
    {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // With bit 4 set, the passed id is discarded and 0 is stored. For example, mask 4 with id
        // 9 stores 0, and mask 0 with id 9 stores 9.
        id =  (mask & 4) != 0? 0L: id;
        this.connectionId = connectionId;
        this.countryId = countryId;
        this.id = id;
    }
}
