/*
 * Validates a decoded picking-product list by running each product's validate and folding the
 * results into two levels: the response, which reports nothing itself, and one child keyed by
 * OrderPickingProductDto.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderPickingProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetOrderPickingProductsResponse(
    @SerializedName("products")
    val products: List<OrderPickingProductDto>
) : BaseResponse() {

    // The invalid fields of all products are gathered under the product class as one nested result.
    override fun validate(): ValidationResult {
        val ownErrors = GetOrderPickingProductsResponse::class to emptySet<Pair<String, Any>>()
        val results = products.map { it.validate() }
        val productErrors = OrderPickingProductDto::class to results.flatMap { it.errors.second }.toSet()
        // Children of each product are lifted one level and deduplicated, so a product's own
        // nested results sit directly under the shared product child.
        val nested = results.mapNotNull { it.children }.flatten().toSet()
        return ValidationResult(ownErrors, setOf(ValidationResult(productErrors, nested)))
    }
}
