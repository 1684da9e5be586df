/*
 * Validates a language. languageId must be above zero, and name and isoCode must not be blank.
 * Each failure is added to one set as a pair of field name and value.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class LanguageDto(
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("iso_code")
    val isoCode: String,
    @SerializedName("is_default")
    val isDefault: Boolean
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        if (languageId <= 0L) {
            invalidFields.add("languageId" to languageId)
        }
        // isBlank also rejects strings made only of whitespace, such as "  ".
        if (name.isBlank()) {
            invalidFields.add("name" to name)
        }
        if (isoCode.isBlank()) {
            invalidFields.add("isoCode" to isoCode)
        }
        // Several fields can fail at once, and all of them are reported together in the one set.
        return ValidationResult(LanguageDto::class to invalidFields, null)
    }
}
