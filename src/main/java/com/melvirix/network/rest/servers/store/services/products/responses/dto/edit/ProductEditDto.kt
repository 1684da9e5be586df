/*
 * Holds an editable product as parsed by Gson, with its combinations, per-shop entries,
 * per-language values and images as nested lists. validate checks the product id on the product
 * itself. It then validates every item of each list and folds that list's results into one result
 * tagged with the list's item class. The product's own errors and these four folded results make a
 * two-level result.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditDto(
    @SerializedName("product_id") val productId: Long,
    @SerializedName("product_type") val productType: String,
    @SerializedName("reference") val reference: String,
    @SerializedName("manufacturer_id") val manufacturerId: Long,
    @SerializedName("related_products_count") val relatedProductsCount: Int,
    @SerializedName("features_count") val featuresCount: Int,
    @SerializedName("all_shops_combinations_count") var allShopsCombinationsCount: Int,
    @SerializedName("width") val width: Float,
    @SerializedName("height") val height: Float,
    @SerializedName("depth") val depth: Float,
    @SerializedName("weight") val weight: Float,
    @SerializedName("delivery_time") val deliveryTime: Int,
    @SerializedName("combinations") val combinations: List<ProductEditCombinationDto>,
    @SerializedName("shops") val shops: List<ProductEditToShopDto>,
    @SerializedName("language_values") val languageValues: List<ProductEditLanguageValuesDto>,
    @SerializedName("images") val images: List<ProductEditImageDto>
) : Validatable {
    override fun validate(): ValidationResult {
        // Each entry pairs a field name with its rejected value; because this is a set, adding the
        // same pair twice keeps only one entry.
        val errors = LinkedHashSet<Pair<String, Any>>()
        // Only the id is checked at this level; a value of 0 or below, such as -3, is recorded as
        // ("productId", -3L).
        if (productId <= 0L) {
            errors.add(Pair("productId", productId))
        }
        // Each nested list becomes one result: its items' errors merged under the item class,
        // plus all of their nested results.
        val nested = setOf(
            combinations.map { it.validate() }.let { results ->
                ValidationResult(
                    Pair(ProductEditCombinationDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet()
                )
            },
            shops.map { it.validate() }.let { results ->
                ValidationResult(
                    Pair(ProductEditToShopDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet()
                )
            },
            languageValues.map { it.validate() }.let { results ->
                ValidationResult(
                    Pair(ProductEditLanguageValuesDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet()
                )
            },
            images.map { it.validate() }.let { results ->
                ValidationResult(
                    Pair(ProductEditImageDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet()
                )
            }
        )
        // The nested set holds one result per list, even when a list is empty; then both its
        // errors and its nested set are empty. Because the items' errors merge into one set, two
        // images that fail on the same field with the same value appear as a single entry, and the
        // result no longer shows which item each error came from.
        return ValidationResult(Pair(ProductEditDto::class, errors), nested)
    }
}
