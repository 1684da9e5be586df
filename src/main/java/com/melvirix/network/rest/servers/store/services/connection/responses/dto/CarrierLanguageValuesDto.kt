/*
 * Validates one carrier language entry. shopId and languageId must each be above zero, and each
 * failing field is recorded with its value. The delay field is not checked.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CarrierLanguageValuesDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("delay")
    val delay: String
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        if (shopId <= 0L) {
            invalidFields.add("shopId" to shopId)
        }
        if (languageId <= 0L) {
            invalidFields.add("languageId" to languageId)
        }
        // No nested errors are returned, and CarrierDto merges this field set with those of the
        // other entries.
        return ValidationResult(CarrierLanguageValuesDto::class to invalidFields, null)
    }
}
