/*
 * Describes one product combination with its codes, image ids and per-shop data, and validates its
 * own id plus every shop entry, which it folds into one shop-class entry followed by deeper shop
 * errors.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditCombinationDto(
    @SerializedName("combination_id")
    val combinationId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("ean13")
    val ean13: String,
    @SerializedName("isbn")
    val isbn: String,
    @SerializedName("upc")
    val upc: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("image_ids")
    val imageIds: List<Long>,
    @SerializedName("shops")
    val shops: List<ProductEditCombinationToShopDto>
) : Validatable {

    override fun validate(): ValidationResult {
        val classKey = ProductEditCombinationDto::class
        val errors = linkedSetOf<Pair<String, Any>>().apply {
            if (combinationId <= 0) {
                add("combinationId" to combinationId)
            }
        }
        // Shops are validated in list order; with an empty list the shop entry below is still
        // built, holding an empty set.
        val nestedErrors = shops.map { it.validate() }
        val nestedClassKey = ProductEditCombinationToShopDto::class
        // errors of all shops are merged under the shop class
        val aggregatedProps = nestedErrors
            .flatMap { it.classErrors.second }
            .toSet()
        val nestedClassError = nestedClassKey to aggregatedProps
        // toSet keeps one copy of any deeper entry that several shops report, in first-seen order.
        val deeperErrors = nestedErrors
            .mapNotNull { it.nestedClassErrors }
            .flatten()
            .toSet()
        return ValidationResult(classKey to errors, setOf(nestedClassError) + deeperErrors)
    }
}
