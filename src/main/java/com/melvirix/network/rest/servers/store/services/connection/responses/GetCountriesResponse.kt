/*
 * Holds the country list read by Gson from the JSON key "countries". Its validation runs each
 * CountryDto's own validate and merges those results into a single ValidationResult for the whole
 * response.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.country.CountryDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetCountriesResponse(
    @SerializedName("countries")
    val countries: List<CountryDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        val results = countries.map { it.validate() }
        // An empty list still yields a CountryDto entry with an empty error set and no nested
        // errors, so callers always see the item class.
        return ValidationResult(
            GetCountriesResponse::class to emptySet(),
            setOf(CountryDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
