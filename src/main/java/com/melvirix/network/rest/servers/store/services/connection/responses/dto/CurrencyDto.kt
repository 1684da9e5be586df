/*
 * Validates a currency: a negative code or a blank symbol is recorded with its value under this
 * class, with no nested errors.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CurrencyDto(
    @SerializedName("code")
    val code: Long,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_default_for_all_shops")
    val isDefaultForAllShops: Boolean
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        // Unlike the id checks in the other classes, a code of 0 passes, and only values below
        // zero are flagged.
        if (code < 0L) {
            invalidFields.add("code" to code)
        }
        if (symbol.isBlank()) {
            invalidFields.add("symbol" to symbol)
        }
        return ValidationResult(CurrencyDto::class to invalidFields, null)
    }
}
