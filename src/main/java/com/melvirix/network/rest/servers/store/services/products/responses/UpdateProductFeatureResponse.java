/*
 * Holds the two values read from a product feature update reply, mapped from the JSON keys given
 * by the Gson annotations, and checks them in validate. validate reports a featureValueId below 1
 * and a productFeaturesCount below 0 as name and value pairs grouped under this class's key, with
 * no child errors.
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

public final class UpdateProductFeatureResponse extends BaseResponse {

    @SerializedName("feature_value_id")
    private final long featureValueId;

    @SerializedName("product_features_count")
    private final int productFeaturesCount;

    @Override
    public ValidationResult validate() {
        KClass classKey = Reflection.getOrCreateKotlinClass(UpdateProductFeatureResponse.class);
        // A LinkedHashSet keeps the failures in check order, so featureValueId is listed before
        // productFeaturesCount when both fail.
        Set<Pair<String, Object>> invalidFields = new LinkedHashSet<>();
        if (getFeatureValueId() < 1L) {
            invalidFields.add(new Pair<>("featureValueId", getFeatureValueId()));
        }
        // Zero is accepted here, unlike the id: a count of 0 passes, while -1 is reported as
        // ("productFeaturesCount", -1).
        if (getProductFeaturesCount() < 0) {
            invalidFields.add(new Pair<>("productFeaturesCount", getProductFeaturesCount()));
        }
        // Child errors are null because this response holds no nested validatable objects.
        return new ValidationResult(new Pair<>(classKey, invalidFields), null);
    }

    public UpdateProductFeatureResponse(long featureValueId, int productFeaturesCount) {
        this.featureValueId = featureValueId;
        this.productFeaturesCount = productFeaturesCount;
    }

    public final long getFeatureValueId() {
        return featureValueId;
    }

    public final int getProductFeaturesCount() {
        return productFeaturesCount;
    }
}
