/*
 * Maps the exact lowercase strings "standard", "pack" and "virtual" to the three product type
 * constants through the companion's fromValue. Any other string, including one that differs only
 * in letter case or has surrounding spaces, ends in an IllegalArgumentException.
 */
package com.melvirix.databaseSchema.types.product.productType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils2;

public enum ProductType {
    STANDARD,
    PACK,
    VIRTUAL;

    /**
     * One shared, stateless holder through which Java callers reach fromValue; for example,
     * ProductType.Companion.fromValue("pack") returns PACK.
     */
    public static final ProductTypeCompanion Companion = new ProductTypeCompanion(null);

    public static final class ProductTypeCompanion {
        public ProductTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final ProductType fromValue(String value) {
            ProductType productType;
            Intrinsics.checkNotNullParameter(value, "value");
            // The hash only narrows the choice to one candidate, and each branch still needs
            // equals to pass. A different string that happens to share a listed hash falls through
            // to the exception instead of being accepted.
            int hashCode = value.hashCode();
            if (hashCode != 466165515) {
                if (hashCode != 1312628413) {
                    if (hashCode == 3432985 && value.equals("pack")) {
                        productType = PACK;
                        return productType;
                    }
                } else if (value.equals("standard")) {
                    productType = STANDARD;
                    return productType;
                }
            } else if (value.equals("virtual")) {
                productType = VIRTUAL;
                return productType;
            }
            throw new IllegalArgumentException(StringUtils2.concat("Product type value ", value, " is incorrect"));
        }
    }
}
