/*
 * Serializable value that carries a combination's id and name to the combination editor. Equality,
 * hashing and the text form all cover both fields, so two args match only when id and name both
 * match.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.edit;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils2;

public final class ProductCombinationEditArgs implements Serializable {
    public final long combinationId;
    public final String name;

    public ProductCombinationEditArgs(long combinationId, String name) {
        // A null name is rejected at once, so equals, hashCode and toString can use it without a
        // null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.combinationId = combinationId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductCombinationEditArgs)) {
            return false;
        }

        ProductCombinationEditArgs args = (ProductCombinationEditArgs) other;

        if (combinationId != args.combinationId) {
            return false;
        }

        if (!Intrinsics.areEqual(name, args.name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The id's hash is multiplied by 31 and the name's hash is added. For example, id 5 with a
        // name hashing to h gives 155 + h.
        int result = Long.hashCode(combinationId) * 31;
        return name.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndBuild(
                StringUtils2.newBuilder("ProductCombinationEditArgs(combinationId=").append(combinationId).append(", name="),
                name,
                ')'
        );
    }
}
