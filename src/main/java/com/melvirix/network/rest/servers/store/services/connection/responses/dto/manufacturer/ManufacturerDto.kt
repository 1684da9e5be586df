/*
 * Holds a manufacturer that Gson reads by its JSON field names, and validates it. A manufacturerId
 * of zero or below is reported under this class. The checks of all its shop links are gathered
 * into one nested result under the shop class.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.manufacturer

import com.google.gson.annotations.SerializedName

import unnamed.Validatable
import unnamed.ValidationResult

data class ManufacturerDto(
    @SerializedName("manufacturer_id")
    val manufacturerId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("shops")
    val shops: List<ManufacturerToShopDto>,
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        if (manufacturerId <= 0L) {
            invalidFields.add("manufacturerId" to manufacturerId)
        }
        // Shop results are merged instead of kept one per shop. For example, two shops that both
        // have shopId 0 give a single ("shopId", 0) entry after toSet. An empty shop list still
        // gives one nested result with no errors.
        val shopResults = shops.map { it.validate() }
        // Merge the invalid fields of all shops into one result for the shop class
        val shopErrors = ManufacturerToShopDto::class to shopResults.flatMap { it.fieldErrors.second }.toSet()
        val shopNestedResults = shopResults.mapNotNull { it.nestedResults }.flatten().toSet()
        return ValidationResult(
            ManufacturerDto::class to invalidFields,
            setOf(ValidationResult(shopErrors, shopNestedResults)),
        )
    }
}
