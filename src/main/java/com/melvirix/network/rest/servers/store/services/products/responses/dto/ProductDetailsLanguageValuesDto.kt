/*
 * Checks one per-language product text entry: languageId and shopId must both be positive, and
 * none of the four text fields is checked, so an empty product name passes.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductDetailsLanguageValuesDto(
    @SerializedName("language_id") val languageId: Int,
    @SerializedName("product_name") val productName: String,
    @SerializedName("link_rewrite") val linkRewrite: String,
    @SerializedName("short_description") val shortDescription: String,
    @SerializedName("description") val description: String,
    @SerializedName("shop_id") val shopId: Long,
) : Validatable {

    override fun validate(): ValidationResult {
        val failedFields = LinkedHashSet<Pair<String, Any>>()
        if (languageId <= 0) {
            failedFields.add("languageId" to languageId)
        }
        if (shopId <= 0L) {
            failedFields.add("shopId" to shopId)
        }
        // Children are null because this is a leaf; ProductDetailsDto drops it through mapNotNull
        // when merging.
        return ValidationResult(ProductDetailsLanguageValuesDto::class to failedFields, null)
    }
}
