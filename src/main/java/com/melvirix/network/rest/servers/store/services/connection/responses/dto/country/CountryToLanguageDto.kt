/*
 * Language entry of a country record, mapped by Gson from language_id and name. Validation checks
 * only the id.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.country

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CountryToLanguageDto(
    @SerializedName("language_id")
    val languageId: Long,

    @SerializedName("name")
    val name: String
) : Validatable {

    override fun validate(): ValidationResult {
        val problems = mutableSetOf<Pair<String, Any>>()
        // The name is not checked. A non-positive id such as -3 yields ("languageId", -3).
        if (languageId <= 0) problems.add("languageId" to languageId)
        // Null nested results mark a leaf, which CountryDto's mapNotNull skips when merging.
        return ValidationResult(
            selfResult = CountryToLanguageDto::class to problems,
            nestedResults = null
        )
    }
}
