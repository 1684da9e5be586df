package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key of a combination id and a name with value equality. The name must not be null when the key
 * is built.
 */
public final class ProductCombinationKey {
    public long combinationId;
    public String name;

    public ProductCombinationKey(long combinationId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.combinationId = combinationId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductCombinationKey)) {
            return false;
        }
        ProductCombinationKey productCombinationKey = (ProductCombinationKey) other;
        // Keys are equal only when both the id and the name match. Ids are compared first because
        // that comparison is cheaper.
        if (this.combinationId != productCombinationKey.combinationId) {
            return false;
        }
        return Intrinsics.areEqual(this.name, productCombinationKey.name);
    }

    @Override
    public int hashCode() {
        long j = this.combinationId;
        // Combines both fields the usual way: 31 times the id's hash plus the name's hash. This
        // keeps the hash consistent with equals.
        return (Long.hashCode(j) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with "ProductCombination(combinationId=7, name=" for id 7, followed by
        // the name and a closing parenthesis.
        StringBuilder newBuilder = StringUtils2.newBuilder("ProductCombination(combinationId=");
        newBuilder.append(this.combinationId);
        newBuilder.append(", name=");
        return StringUtils2.finishRecord(newBuilder, this.name, ')');
    }
}
