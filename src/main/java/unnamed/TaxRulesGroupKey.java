package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key of a tax rules group id and a name with value equality. The name is checked for null at
 * construction.
 */
public final class TaxRulesGroupKey {
    public long taxRulesGroupId;
    public String name;

    public TaxRulesGroupKey(long taxRulesGroupId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.taxRulesGroupId = taxRulesGroupId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxRulesGroupKey)) {
            return false;
        }
        TaxRulesGroupKey taxRulesGroupKey = (TaxRulesGroupKey) other;
        // Equality needs both the id and the name to match. The id is compared first, and the
        // names are then compared with a null-tolerant equality check.
        if (this.taxRulesGroupId != taxRulesGroupKey.taxRulesGroupId) {
            return false;
        }
        return Intrinsics.areEqual(this.name, taxRulesGroupKey.name);
    }

    @Override
    public int hashCode() {
        long j = this.taxRulesGroupId;
        // The hash is 31 times the id's hash plus the name's hash, so keys that are equal hash
        // alike.
        return (Long.hashCode(j) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        // The output begins with "TaxRulesGroup(taxRulesGroupId=3, name=" for id 3, then the name
        // and ')'.
        StringBuilder newBuilder = StringUtils2.newBuilder("TaxRulesGroup(taxRulesGroupId=");
        newBuilder.append(this.taxRulesGroupId);
        newBuilder.append(", name=");
        return StringUtils2.finishRecord(newBuilder, this.name, ')');
    }
}
