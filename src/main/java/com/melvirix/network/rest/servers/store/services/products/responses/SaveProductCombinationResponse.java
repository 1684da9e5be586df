package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.google.gson.annotations.SerializedName;

import unnamed.ClassKey;
import unnamed.ClassKeys;
import unnamed.EmptyCollection;
import unnamed.Intrinsics;
import unnamed.Pair2;
import unnamed.ValidationResult;

public final class SaveProductCombinationResponse extends BaseResponse {
    @SerializedName("final_price")
    private final String finalPrice;

    /**
     * finalPrice goes through Intrinsics.e and is kept as a String.
     */
    public SaveProductCombinationResponse(final String finalPrice) {
        Intrinsics.e(finalPrice, "finalPrice");
        this.finalPrice = finalPrice;
    }

    public final String getFinalPrice() {
        return this.finalPrice;
    }

    @Override
    public ValidationResult validate() {
        ClassKey k = ClassKeys.of(SaveProductCombinationResponse.class);
        EmptyCollection p = EmptyCollection.INSTANCE;
        Pair2 key = new Pair2<>(k, p);
        // The result carries only this class's key with no children; finalPrice plays no part in
        // it.
        return new ValidationResult(key, null);
    }
}
