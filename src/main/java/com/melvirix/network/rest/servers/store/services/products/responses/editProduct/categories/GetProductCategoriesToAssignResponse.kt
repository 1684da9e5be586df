/*
 * Gson fills the list of categories, and validate() returns a ValidationResult whose top level
 * never carries errors for this class. Its single child holds, under ProductCategoryDto, the union
 * of every category's own errors plus all of their nested child results.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductCategoryDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductCategoriesToAssignResponse(
    @SerializedName("categories")
    val categories: List<ProductCategoryDto>
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val classResult = Pair(GetProductCategoriesToAssignResponse::class, emptySet<Pair<String, Any>>())

        val itemResults = buildList {
            categories.forEach { s -> add(s.validate()) }
        }

        val elementResult = Pair(
            ProductCategoryDto::class,
            itemResults
                .flatMap { it.classErrors.second }
                .toSet()
        )

        // Items whose childErrors is null are skipped, and equal results from different items
        // collapse in the set.
        val childErrors = itemResults
            .mapNotNull { it.childErrors }
            .flatten()
            .toSet()
        val itemsResult = ValidationResult(elementResult, childErrors)

        return ValidationResult(classResult, setOf(itemsResult))
    }
}
