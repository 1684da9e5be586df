/*
 * Gson reads this from JSON into a product feature with its language entries, shop ids and values,
 * and validates it as a tree. The feature's own id check comes with one merged result for each
 * child list, one for languages and one for feature values. Position and shop ids are never
 * checked.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class FeatureDto(
    @SerializedName("feature_id")
    val featureId: Long,

    @SerializedName("position")
    val position: Int,

    @SerializedName("languages")
    val languages: List<FeatureToLanguageDto>,

    @SerializedName("shops")
    val shops: List<Long>,

    @SerializedName("feature_values")
    val featureValues: List<FeatureValueDto>
) : Validatable {

    override fun validate(): ValidationResult {
        val ownViolations = FeatureDto::class to LinkedHashSet<Pair<String, Any>>().apply {
            if (featureId <= 0) add("featureId" to featureId)
        }
        // Merge the violations of each child list into one result per child type
        val languageResults = languages.map { it.validate() }
        // Because the set drops duplicates, two languages that both have id 0 report one
        // ("languageId", 0) entry.
        val languagesResult = ValidationResult(
            FeatureToLanguageDto::class to languageResults.flatMap { it.violations.second }.toSet(),
            languageResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )
        val featureValueResults = featureValues.map { it.validate() }
        // Each feature value carries its own language result as nested results, and these are
        // lifted here so the next level of depth is kept.
        val featureValuesResult = ValidationResult(
            FeatureValueDto::class to featureValueResults.flatMap { it.violations.second }.toSet(),
            featureValueResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )
        return ValidationResult(ownViolations, setOf(languagesResult, featureValuesResult))
    }
}
