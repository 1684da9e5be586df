/*
 * Gson reads this from JSON into a feature value with its entries for each language. Its validate
 * pairs the value's own id check with one merged result for all language entries, and FeatureDto
 * merges these results again one level up.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class FeatureValueDto(
    @SerializedName("feature_value_id")
    val featureValueId: Long,

    @SerializedName("custom")
    val custom: Boolean,

    @SerializedName("languages")
    val languages: List<FeatureValueToLanguageDto>
) : Validatable {

    override fun validate(): ValidationResult {
        val ownViolations = FeatureValueDto::class to LinkedHashSet<Pair<String, Any>>().apply {
            if (featureValueId <= 0) add("featureValueId" to featureValueId)
        }
        // Merge all language violations into one result and keep their nested results
        val languageResults = languages.map { it.validate() }
        // An empty languages list still gives this child result, holding an empty violation set
        // and no nested entries.
        val languagesResult = ValidationResult(
            FeatureValueToLanguageDto::class to languageResults.flatMap { it.violations.second }.toSet(),
            languageResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )
        return ValidationResult(ownViolations, setOf(languagesResult))
    }
}
