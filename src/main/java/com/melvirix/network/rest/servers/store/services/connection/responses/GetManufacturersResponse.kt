/*
 * Wraps the manufacturer list parsed from the JSON key "manufacturers". It validates by merging
 * each ManufacturerDto's own result into one ValidationResult.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.manufacturer.ManufacturerDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetManufacturersResponse(
    @SerializedName("manufacturers")
    var manufacturers: List<ManufacturerDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        // Every item is validated before any merging, so an empty list produces no results and
        // empty error sets.
        val results = manufacturers.map { it.validate() }
        return ValidationResult(
            GetManufacturersResponse::class to emptySet(),
            setOf(ManufacturerDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
