/*
 * Value type for a country id and name, with equality, hashing and text form covering both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Country
{
    public long countryId;
    public String name;

    public Country(long countryId, String name) {
        // A null name throws here, so name starts non-null even though the public field can later
        // be reassigned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.countryId = countryId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Country)) {
            return false;
        } else {
            Country c = (Country) other;
            if (countryId != c.countryId) {
                return false;
            } else {
                return Intrinsics.areEqual(name, c.name);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes both fields that equals compares: for id 2, Long.hashCode gives 2, so the result
        // is the name's hash plus 62.
        return name.hashCode() + (Long.hashCode(countryId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("Country(countryId=");
        sb.append(countryId);
        sb.append(", name=");
        sb.append(name);
        sb.append(')');
        return sb.toString();
    }
}
