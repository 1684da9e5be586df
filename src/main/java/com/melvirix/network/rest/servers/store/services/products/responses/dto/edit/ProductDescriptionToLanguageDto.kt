/*
 * Holds a product description for one shop and one language, and flags each of the two ids that is
 * not positive.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductDescriptionToLanguageDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("description")
    val description: String
) : Validatable {

    override fun validate(): ValidationResult {
        val classKey = ProductDescriptionToLanguageDto::class
        val errors = linkedSetOf<Pair<String, Any>>().apply {
            // Both checks run independently, so shopId 0 and languageId -1 yield two entries, kept
            // in this order by the linked set.
            if (shopId <= 0) {
                add("shopId" to shopId)
            }
            if (languageId <= 0) {
                add("languageId" to languageId)
            }
        }
        return ValidationResult(classKey to errors, null)
    }
}
