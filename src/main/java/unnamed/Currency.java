/*
 * Value type for a currency id and name, with equality, hashing and a readable form all based on
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Currency {

    public long currencyId;

    public String name;

    public Currency(long currencyId, String name) {
        // Only the constructor enforces a non-null name; the fields stay public and mutable, and
        // changing them changes equals and hashCode for an instance already stored in a hash set.
        Intrinsics.checkNotNullParameter(name, "name");
        this.currencyId = currencyId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Currency) {
                Currency currency = (Currency) other;
                if (this.currencyId == currency.currencyId && Intrinsics.areEqual(this.name, currency.name)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.currencyId);
        // Example: id 7 gives Long.hashCode 7, so the result is 217 plus the name's hash code.
        return idHash * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.startBuilder("Currency(currencyId=")
                .append(this.currencyId).append(", name=");
        return StringUtils2.finish(builder, this.name, ')');
    }
}
