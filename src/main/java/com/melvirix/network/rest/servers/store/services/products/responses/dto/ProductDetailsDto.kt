/*
 * Holds a product details response read through Gson and checks it for bad values, returning a
 * tree of ValidationResult. validate first collects this object's own failed fields. It then calls
 * validate on every shop, image and language-value element and merges each list into one result
 * per element type. The root result holds this object's failures and always has exactly those
 * three grouped results as children. Because failures are merged per type, the result does not say
 * which element in a list failed.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductDetailsDto(
    @SerializedName("product_id") val productId: Long,
    @SerializedName("product_type") val productType: String,
    @SerializedName("combinations_count") val combinationsCount: Int,
    @SerializedName("reference") val reference: String,
    @SerializedName("ean13") val ean13: String,
    @SerializedName("upc") val upc: String,
    @SerializedName("isbn") val isbn: String,
    @SerializedName("total_ordered") val totalOrdered: Int,
    @SerializedName("url") val url: String? = null,
    @SerializedName("shops") val shopToProducts: List<ProductToShopDto>,
    @SerializedName("images") val images: List<ProductImageDto>,
    @SerializedName("language_values") val languageValues: List<ProductDetailsLanguageValuesDto>,
) : Validatable {

    override fun validate(): ValidationResult {
        // Fields of this object that failed their checks
        val failedFields = LinkedHashSet<Pair<String, Any>>()
        // Zero is rejected as well as negative ids, so a default-constructed value of 0 counts as
        // a failure.
        if (productId <= 0L) {
            failedFields.add("productId" to productId)
        }
        // The match is exact and case-sensitive, so "Standard" or " pack" is recorded as a
        // failure.
        if (productType !in arrayOf("standard", "virtual", "pack")) {
            failedFields.add("productType" to productType)
        }
        if (combinationsCount < 0) {
            failedFields.add("combinationsCount" to combinationsCount)
        }
        if (totalOrdered < 0) {
            failedFields.add("totalOrdered" to totalOrdered)
        }

        // Each child list is merged into one result per element type
        val shopResults = shopToProducts.map { it.validate() }
        // Failure pairs from all shops are unioned, so two shops that fail with the same field and
        // value give one entry. Each element's children are flattened one level. An empty list
        // gives empty sets, not null.
        val shopsResult = ValidationResult(
            ProductToShopDto::class to shopResults.flatMap { it.failures.second }.toSet(),
            shopResults.mapNotNull { it.children }.flatten().toSet(),
        )

        val imageResults = images.map { it.validate() }
        val imagesResult = ValidationResult(
            ProductImageDto::class to imageResults.flatMap { it.failures.second }.toSet(),
            imageResults.mapNotNull { it.children }.flatten().toSet(),
        )

        val languageValueResults = languageValues.map { it.validate() }
        val languageValuesResult = ValidationResult(
            ProductDetailsLanguageValuesDto::class to languageValueResults.flatMap { it.failures.second }.toSet(),
            languageValueResults.mapNotNull { it.children }.flatten().toSet(),
        )

        return ValidationResult(
            ProductDetailsDto::class to failedFields,
            setOf(shopsResult, imagesResult, languageValuesResult),
        )
    }
}
