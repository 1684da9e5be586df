/*
 * Gson fills a count and a list of products that can be added as related, and validate() returns a
 * two-level ValidationResult. The top level flags a negative productsCount. The single child
 * groups every RelatedProductToAddDto's own errors under that type and flattens their nested
 * results into one set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.dto.RelatedProductToAddDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class SearchRelatedProductsToAddResponse(
    @SerializedName("products_count")
    val productsCount: Int,
    @SerializedName("products")
    val products: List<RelatedProductToAddDto>
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val classErrors = mutableSetOf<Pair<String, Any>>().apply {
            // 0 passes, while -1 is recorded as ("productsCount", -1).
            if (productsCount < 0) add("productsCount" to productsCount)
        }
        val classResult = Pair(SearchRelatedProductsToAddResponse::class, classErrors)

        val itemResults = buildList {
            products.forEach { s -> add(s.validate()) }
        }

        val elementResult = Pair(
            RelatedProductToAddDto::class,
            itemResults
                .flatMap { it.classErrors.second }
                .toSet()
        )

        val childErrors = itemResults
            .mapNotNull { it.childErrors }
            .flatten()
            .toSet()
        val itemsResult = ValidationResult(elementResult, childErrors)

        // The items child is always present, even when the products list is empty.
        return ValidationResult(classResult, setOf(itemsResult))
    }
}
