/*
 * Converts both ways between the two price reduction kinds and their stored strings, "amount" and
 * "percentage". For these two strings fromValue and toValue undo each other, so a value written
 * with toValue reads back as the same constant.
 */
package com.melvirix.databaseSchema.types.product.specificPriceReductionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import unnamed.StringUtils2;

public enum ProductSpecificPriceReductionType {
    AMOUNT,
    PERCENTAGE;

    public static final ProductSpecificPriceReductionTypeCompanion Companion = new ProductSpecificPriceReductionTypeCompanion(null);

    public static final class ProductSpecificPriceReductionTypeCompanion {
        public ProductSpecificPriceReductionTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final ProductSpecificPriceReductionType fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // The match is exact and case-sensitive, so "Amount" or " amount" is rejected with an
            // IllegalArgumentException built from the value.
            if (Intrinsics.areEqual(value, "amount")) {
                return ProductSpecificPriceReductionType.AMOUNT;
            }
            if (Intrinsics.areEqual(value, "percentage")) {
                return ProductSpecificPriceReductionType.PERCENTAGE;
            }
            throw new IllegalArgumentException(StringUtils2.concat("Specific price type value ", value, " is incorrect"));
        }

        public final String toValue(ProductSpecificPriceReductionType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // The string is chosen by declaration position, so AMOUNT (ordinal 0) gives "amount"
            // and PERCENTAGE (ordinal 1) gives "percentage". Reordering or inserting constants
            // would change what each one writes.
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                return "amount";
            }
            if (ordinal == 1) {
                return "percentage";
            }
            // No current constant reaches this line, because both ordinals are handled above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
