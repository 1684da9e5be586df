/*
 * Response to deleting product features, carrying the feature count left on the product;
 * validate() reports that count as invalid only when it is negative and returns no nested results.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class DeleteProductFeaturesResponse extends BaseResponse {

    @SerializedName("product_features_count")
    private final int productFeaturesCount;

    @Override
    public ValidationResult validate() {
        KClass validatedClass = Reflection.getOrCreateKotlinClass(DeleteProductFeaturesResponse.class);
        Set invalidFields = new LinkedHashSet();
        // Zero passes; a count of -1, for example, adds the pair ("productFeaturesCount", -1) to
        // the ordered set.
        if (getProductFeaturesCount() < 0) {
            invalidFields.add(new Pair("productFeaturesCount", getProductFeaturesCount()));
        }
        return new ValidationResult(new Pair(validatedClass, invalidFields), null);
    }

    /**
     * Takes the count as given; no range check happens until validate().
     */
    public DeleteProductFeaturesResponse(int productFeaturesCount) {
        this.productFeaturesCount = productFeaturesCount;
    }

    public final int getProductFeaturesCount() {
        return this.productFeaturesCount;
    }
}
