/*
 * Response to adding a feature to a product, carrying the new feature value id and the product's
 * resulting feature count; validate() flags each out-of-range value as a (name, value) pair and
 * returns no nested results.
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

public final class AddProductFeatureResponse extends BaseResponse {

    @SerializedName("feature_value_id")
    private final long featureValueId;

    @SerializedName("product_features_count")
    private final int productFeaturesCount;

    @Override
    public ValidationResult validate() {
        KClass validatedClass = Reflection.getOrCreateKotlinClass(AddProductFeatureResponse.class);
        Set invalidFields = new LinkedHashSet();
        boolean countInvalid = false;
        // Ids start at 1, so an id of 0 is reported.
        if (getFeatureValueId() < 1) {
            invalidFields.add(new Pair("featureValueId", getFeatureValueId()));
        }
        // A count of 0 is valid; the flag defers adding the pair until after this check, which
        // keeps featureValueId first in the ordered set.
        if (getProductFeaturesCount() < 0) {
            countInvalid = true;
        }
        if (countInvalid) {
            invalidFields.add(new Pair("productFeaturesCount", getProductFeaturesCount()));
        }
        return new ValidationResult(new Pair(validatedClass, invalidFields), null);
    }

    public AddProductFeatureResponse(long featureValueId, int productFeaturesCount) {
        this.featureValueId = featureValueId;
        this.productFeaturesCount = productFeaturesCount;
    }

    public final long getFeatureValueId() {
        return this.featureValueId;
    }

    public final int getProductFeaturesCount() {
        return this.productFeaturesCount;
    }
}
