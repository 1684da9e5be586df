/*
 * Names one product combination by id, mapped from the combination_id and name JSON keys, and
 * validate() reports the id when it is zero or negative.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

internal data class ProductSpecificPriceCombinationDto(
    @SerializedName("combination_id")
    val combinationId: Long,
    @SerializedName("name")
    val name: String
) : Validatable {

    // Collects the fields whose ids are not positive
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any?>>()
        if (combinationId <= 0L) {
            invalidFields.add(Pair("combinationId", combinationId))
        }
        // An empty set in the result means the combination passed; name is never checked.
        return ValidationResult(Pair(ProductSpecificPriceCombinationDto::class, invalidFields), null)
    }
}
