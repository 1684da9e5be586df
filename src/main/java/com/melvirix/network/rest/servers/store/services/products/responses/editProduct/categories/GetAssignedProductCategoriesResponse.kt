/*
 * Gson fills the categories list and their count, and validate() builds a two-level
 * ValidationResult from them. The top level holds this class and its field errors. Its single
 * child merges each category's own errors under AssignedProductCategoryDto and collects all their
 * nested child errors into one set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.AssignedProductCategoryDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetAssignedProductCategoriesResponse(
    @SerializedName("categories")
    val categories: List<AssignedProductCategoryDto>,
    @SerializedName("categories_count")
    val categoriesCount: Int
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val classErrors = mutableSetOf<Pair<String, Any>>().apply {
            // Only a negative count is flagged, so 0 passes and -2 adds ("categoriesCount", -2).
            if (categoriesCount < 0) add("categoriesCount" to categoriesCount)
        }
        val classResult = Pair(GetAssignedProductCategoriesResponse::class, classErrors)

        val itemResults = buildList {
            categories.forEach { s -> add(s.validate()) }
        }

        // toSet merges equal pairs that several items report into one entry, and an empty list
        // gives empty sets rather than null.
        val elementResult = Pair(
            AssignedProductCategoryDto::class,
            itemResults
                .flatMap { it.classErrors.second }
                .toSet()
        )

        val childErrors = itemResults
            .mapNotNull { it.childErrors }
            .flatten()
            .toSet()
        val itemsResult = ValidationResult(elementResult, childErrors)

        return ValidationResult(classResult, setOf(itemsResult))
    }
}
