/*
 * Gson reads this from JSON into a product's assigned category. Its validate reports only a
 * category id of zero or below, and it has no nested results.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class AssignedProductCategoryDto(
    @SerializedName("category_id")
    val categoryId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("path")
    val path: String,

    @SerializedName("is_main")
    val isMain: Boolean
) : Validatable {

    override fun validate(): ValidationResult = ValidationResult(
        AssignedProductCategoryDto::class to LinkedHashSet<Pair<String, Any>>().apply {
            // For example, a categoryId of -5 adds ("categoryId", -5), while any positive id
            // leaves the set empty.
            if (categoryId <= 0) add("categoryId" to categoryId)
        },
        null
    )
}
