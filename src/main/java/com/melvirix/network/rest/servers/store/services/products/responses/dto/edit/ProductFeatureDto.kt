/*
 * Carries a feature id and a feature value id under Gson key names; validate() checks neither
 * field and returns an empty invalid set every time.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductFeatureDto(
    @SerializedName("feature_id")
    val featureId: Long,
    @SerializedName("feature_value_id")
    val featureValueId: Long,
) : Validatable {
    override fun validate(): ValidationResult =
        ValidationResult(Pair(ProductFeatureDto::class, emptySet()), null)
}
