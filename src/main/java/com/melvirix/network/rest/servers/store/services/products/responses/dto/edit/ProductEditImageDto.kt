/*
 * Holds one product image from a Gson-mapped product edit payload and checks it. validate()
 * returns a ValidationResult whose own entry pairs this class with its field errors. Its nested
 * set holds one merged entry for all language values, plus any nested errors those values report.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditImageDto(

    @SerializedName("image_id")
    val imageId: Long,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("shops")
    val shops: List<ProductEditImageToShopDto>,

    @SerializedName("language_values")
    val languageValues: List<ProductEditImageToLanguageDto>,

) : Validatable {

    // Shop entries are not validated; language values are merged into one entry keyed by their class
    override fun validate(): ValidationResult {
        // This set keeps field names with their offending values in insertion order, e.g. imageId
        // 0 yields ("imageId", 0).
        val errors = LinkedHashSet<Pair<String, Any>>()
        if (imageId <= 0L) {
            errors.add(Pair("imageId", imageId))
        }
        val ownErrors = Pair(ProductEditImageDto::class, errors)
        val results = languageValues.map { it.validate() }
        // For language ids 0 and -1 this holds ("languageId", 0) and ("languageId", -1). An empty
        // list still gives one entry, with an empty set.
        val languageErrors = Pair(
            ProductEditImageToLanguageDto::class,
            results.flatMap { it.errors.second }.toSet()
        )
        // ProductEditImageToLanguageDto.validate passes null here, so mapNotNull drops every
        // result and this set is empty.
        val nestedErrors = results.mapNotNull { it.nestedErrors }.flatten().toSet()
        return ValidationResult(ownErrors, setOf(languageErrors) + nestedErrors)
    }
}
