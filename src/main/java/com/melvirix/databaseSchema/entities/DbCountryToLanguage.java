/*
 * Records a language entry for a country within one connection: the language id, the country id, a
 * non-null name, and a numeric id. It is a value object whose equals, hashCode and toString cover
 * all five fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and mutable. hashCode dereferences connectionId and name without null guards,
 * so setting either to null later makes hashCode throw.
 */
public final class DbCountryToLanguage {
    public String connectionId;

    public long languageId;

    public long countryId;

    public String name;

    public long id;

    @Override
    public boolean equals(Object o) {
        if(this ==  o) {
            return true;
        }
        if(!(o instanceof DbCountryToLanguage)) {
            return false;
        }
        DbCountryToLanguage other = (DbCountryToLanguage)o;
        if(!Intrinsics.areEqual((Object)this.connectionId, (Object)other.connectionId)){
            return false;
        }
        if(this.languageId != other.languageId) {
            return false;
        }
        if(this.countryId != other.countryId) {
            return false;
        }
        if(!Intrinsics.areEqual((Object)this.name, (Object)other.name)){
            return false;
        }
        if(this.id != other.id) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Folds in field order as result = 31 * result + hash. For example, connectionId "a" (97),
        // languageId 1, countryId 2, name "b" (98) and id 0 give 97, 3008, 93250, 2890848 and
        // finally 89616288.
        int result = 0;
        result =  31 * result + this.connectionId.hashCode();
        result =  31 * result + Long.hashCode(this.languageId);
        result =  31 * result + Long.hashCode(this.countryId);
        result =  31 * result + this.name.hashCode();
        result =  31 * result + Long.hashCode(this.id);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DbCountryToLanguage(connectionId=");
        stringBuilder.append(this.connectionId);
        stringBuilder.append(", languageId=");
        stringBuilder.append(this.languageId);
        stringBuilder.append(", countryId=");
        stringBuilder.append(this.countryId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * name is required here as well as connectionId. Only bit 16 is read from mask, and it marks
     * the fifth parameter, id.
     */
    public DbCountryToLanguage(
            String connectionId,
            long languageId, long countryId, String name, long id, int mask)
    {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        // With bit 16 set, the passed id is replaced by 0. For example, mask 16 with id 5 stores
        // 0. Other mask bits have no effect.
        id =  (mask & 16) != 0? 0L: id;
        this.connectionId = connectionId;
        this.languageId = languageId;
        this.countryId = countryId;
        this.name = name;
        this.id = id;
    }
}
