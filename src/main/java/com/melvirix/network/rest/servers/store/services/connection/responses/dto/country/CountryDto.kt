/*
 * Country record read from JSON by Gson, with a validate step that checks its own id and the ids
 * of its shop and language entries. The result is a tree: the country's own problems at the root
 * and one merged child for each entry list.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.country

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CountryDto(
    @SerializedName("country_id")
    val countryId: Long,

    @SerializedName("shops")
    val shops: List<CountryToShopDto>,

    @SerializedName("languages")
    val languages: List<CountryToLanguageDto>
) : Validatable {

    override fun validate(): ValidationResult {
        val problems = mutableSetOf<Pair<String, Any>>()
        // A zero or negative id is recorded as a name and value pair. For example, countryId = 0
        // gives ("countryId", 0).
        if (countryId <= 0) problems.add("countryId" to countryId)
        val selfResult = CountryDto::class to problems

        // Each nested list is merged into one result keyed by the item class
        val shopResults = shops.map { it.validate() }
        // Merging into a set drops duplicates, so two shops that both have shopId -1 leave one
        // ("shopId", -1) entry. An empty list still gives a child with an empty set.
        val shopsResult = ValidationResult(
            selfResult = CountryToShopDto::class to shopResults.flatMap { it.selfResult.second }.toSet(),
            nestedResults = shopResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )

        val languageResults = languages.map { it.validate() }
        val languagesResult = ValidationResult(
            selfResult = CountryToLanguageDto::class to languageResults.flatMap { it.selfResult.second }.toSet(),
            nestedResults = languageResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )

        return ValidationResult(
            selfResult = selfResult,
            nestedResults = setOf(shopsResult, languagesResult)
        )
    }
}
