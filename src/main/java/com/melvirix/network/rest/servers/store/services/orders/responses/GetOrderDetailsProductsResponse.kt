/*
 * Validates a decoded list of order-detail products by running each product's own validate and
 * folding the results into two levels: the response, with no errors of its own, and one child
 * keyed by OrderProductDto.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetOrderDetailsProductsResponse(
    @SerializedName("products")
    val products: List<OrderProductDto>
) : BaseResponse() {

    // The invalid fields of all products are gathered under the product class as one nested result.
    override fun validate(): ValidationResult {
        val ownErrors = GetOrderDetailsProductsResponse::class to emptySet<Pair<String, Any>>()
        val results = products.map { it.validate() }
        // Equal pairs from different products merge in the set, so two products each reporting
        // ("count" to -1) give one entry. An empty list still yields the child, with no errors.
        val productErrors = OrderProductDto::class to results.flatMap { it.errors.second }.toSet()
        val nested = results.mapNotNull { it.children }.flatten().toSet()
        return ValidationResult(ownErrors, setOf(ValidationResult(productErrors, nested)))
    }
}
