/*
 * Wraps a customer's order list, reusing OrderDto, and validates it by merging every order's field
 * errors and nested results into one OrderDto child result beneath an empty top-level error set.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetCustomerOrdersResponse(
    @SerializedName("orders")
    val orders: List<OrderDto>,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val thisClass = this::class
        val errors = emptySet<Pair<String, Any>>()
        val results = orders.map { it.validate() }
        // Collects the field errors of all orders under the OrderDto class
        val orderErrors = results.flatMap { it.classErrors.second }.toSet()
        // mapNotNull skips orders without nested results, and flatten joins the rest into one set,
        // so it no longer shows which order each nested entry came from.
        val nested = results.mapNotNull { it.nestedResults }.flatten().toSet()
        val validatedOrders = setOf(ValidationResult(OrderDto::class to orderErrors, nested))
        return ValidationResult(thisClass to errors, validatedOrders)
    }
}
