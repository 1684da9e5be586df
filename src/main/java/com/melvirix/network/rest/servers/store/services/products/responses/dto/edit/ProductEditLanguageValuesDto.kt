/*
 * Holds per-shop, per-language product text for the edit payload: name, meta fields, link rewrite,
 * delivery notes and description-filled flags. validate() checks only the two ids and returns a
 * ValidationResult with no nested errors.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditLanguageValuesDto(

    @SerializedName("shop_id")
    val shopId: Long,

    @SerializedName("language_id")
    val languageId: Long,

    @SerializedName("product_name")
    val productName: String,

    @SerializedName("is_description_filled")
    val isDescriptionFilled: Boolean,

    @SerializedName("is_short_description_filled")
    val isShortDescriptionFilled: Boolean,

    @SerializedName("delivery_in_stock")
    val deliveryInStock: String?,

    @SerializedName("delivery_out_of_stock")
    val deliveryOutOfStock: String?,

    @SerializedName("meta_title")
    val metaTitle: String,

    @SerializedName("meta_description")
    val metaDescription: String,

    @SerializedName("link_rewrite")
    val linkRewrite: String

) : Validatable {

    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        // Unlike the image DTOs, zero passes here; only negative ids, e.g. -1, are recorded as
        // ("shopId", -1).
        if (shopId < 0L) {
            errors.add(Pair("shopId", shopId))
        }
        // This check uses the same rule, so languageId 0 is accepted and -5 yields ("languageId",
        // -5).
        if (languageId < 0L) {
            errors.add(Pair("languageId", languageId))
        }
        // The text fields, including the nullable delivery strings, are never checked, so an empty
        // productName still passes.
        return ValidationResult(Pair(ProductEditLanguageValuesDto::class, errors), null)
    }
}
