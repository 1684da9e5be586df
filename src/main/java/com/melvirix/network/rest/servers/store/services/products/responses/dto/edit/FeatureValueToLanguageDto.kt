/*
 * Carries a feature value for one language, mapped to JSON keys by Gson, and reports a
 * non-positive language id as its only validation error.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class FeatureValueToLanguageDto(
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("value")
    val value: String
) : Validatable {

    override fun validate(): ValidationResult {
        val classKey = FeatureValueToLanguageDto::class
        val errors = linkedSetOf<Pair<String, Any>>().apply {
            if (languageId <= 0) {
                add("languageId" to languageId)
            }
        }
        // There are no nested checks here, so the second argument is null.
        return ValidationResult(classKey to errors, null)
    }
}
