/*
 * Gson fills the related products and their count, and validate() checks neither field directly.
 * It returns this class with an empty error set plus one child for the list. That child merges
 * every RelatedProductDto's own errors into one set and carries all of their nested results,
 * flattened.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.dto.RelatedProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetRelatedProductsResponse(
    @SerializedName("related_products")
    val relatedProducts: List<RelatedProductDto>,
    @SerializedName("related_products_count")
    val relatedProductsCount: Int
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val classResult = Pair(GetRelatedProductsResponse::class, emptySet<Pair<String, Any>>())

        val itemResults = buildList {
            relatedProducts.forEach { s -> add(s.validate()) }
        }

        val elementResult = Pair(
            RelatedProductDto::class,
            itemResults
                .flatMap { it.classErrors.second }
                .toSet()
        )

        // mapNotNull skips items that report null children, so an empty list still yields a child
        // whose two sets are empty.
        val childErrors = itemResults
            .mapNotNull { it.childErrors }
            .flatten()
            .toSet()
        val itemsResult = ValidationResult(elementResult, childErrors)

        return ValidationResult(classResult, setOf(itemsResult))
    }
}
