/*
 * Holds the in-stock and out-of-stock labels for one shop and language, mapped from snake_case
 * JSON keys by Gson's SerializedName; validate() checks only the two ids and leaves the labels
 * unchecked.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

internal data class ProductQuantitySettingsToLanguageDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("label_in_stock")
    val labelInStock: String,
    @SerializedName("label_out_of_stock")
    val labelOutOfStock: String
) : Validatable {

    // Collects the fields whose ids are not positive
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any?>>()
        if (shopId <= 0L) {
            invalidFields.add(Pair("shopId", shopId))
        }
        if (languageId <= 0L) {
            invalidFields.add(Pair("languageId", languageId))
        }
        // With shopId 3 and languageId 0 the set holds only ("languageId", 0); the second argument
        // to ValidationResult is always null.
        return ValidationResult(Pair(ProductQuantitySettingsToLanguageDto::class, invalidFields), null)
    }
}
