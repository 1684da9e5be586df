/*
 * Carries the final price returned after saving a product combination, held as the string under
 * the JSON key "final_price".
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.google.gson.annotations.SerializedName;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class SaveProductCombinationResponse extends BaseResponse {
    @SerializedName("final_price")
    private final String finalPrice;

    public SaveProductCombinationResponse(final String finalPrice) {
        // A null price is rejected by throwing. Any string, empty included, is stored unchanged,
        // since the value is never parsed here.
        Intrinsics.checkNotNullParameter(finalPrice, "finalPrice");
        this.finalPrice = finalPrice;
    }

    public final String getFinalPrice() {
        return this.finalPrice;
    }

    @Override
    public ValidationResult validate() {
        KClass k = Reflection.getOrCreateKotlinClass(SaveProductCombinationResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        // The price is not inspected during validation. The result has an empty entry set and null
        // children, unlike the list responses, which pass a set of children.
        return new ValidationResult(key, null);
    }
}
