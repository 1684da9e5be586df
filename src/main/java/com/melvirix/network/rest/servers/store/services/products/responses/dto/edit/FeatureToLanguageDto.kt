/*
 * Gson reads this from JSON into one language-specific name of a feature. Its validate flags only
 * a language id of zero or below and returns no nested results.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class FeatureToLanguageDto(
    @SerializedName("language_id")
    val languageId: Long,

    @SerializedName("name")
    val name: String
) : Validatable {

    override fun validate(): ValidationResult = ValidationResult(
        FeatureToLanguageDto::class to LinkedHashSet<Pair<String, Any>>().apply {
            if (languageId <= 0) add("languageId" to languageId)
        },
        null
    )
}
