/*
 * Validates a carrier. A carrierId of zero or less is flagged. Each language entry is validated,
 * and the field errors of all entries are merged into one set under the language class.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CarrierDto(
    @SerializedName("carrier_id")
    val carrierId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("language_values")
    val languageValues: List<CarrierLanguageValuesDto>
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        // Zero is rejected as well, not only negative ids.
        if (carrierId <= 0L) {
            invalidFields.add("carrierId" to carrierId)
        }
        // An empty list still yields one nested entry: the language class paired with an empty
        // set.
        val results = languageValues.map { it.validate() }
        // Errors of all language values are merged under their class, nested errors are passed on as they are
        return ValidationResult(
            CarrierDto::class to invalidFields,
            setOf(CarrierLanguageValuesDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
