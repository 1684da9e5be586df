/*
 * Validates a decoded order list in two steps. The response first checks its own count and
 * formatted total, then every order's validate result is folded into one child keyed by OrderDto,
 * whose errors and nested results are the unions across all orders.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetOrdersResponse(
    @SerializedName("orders")
    val orders: List<OrderDto>,

    @SerializedName("orders_count")
    val ordersCount: Int,

    @SerializedName("formatted_orders_total")
    val formattedOrdersTotal: String
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        // Zero passes, so an empty list with ordersCount 0 is valid, and the count is never
        // compared with orders.size.
        if (ordersCount < 0) {
            invalidFields.add("ordersCount" to ordersCount)
        }
        // A formatted total without any digit is treated as invalid.
        if (formattedOrdersTotal.none { it.isDigit() }) {
            // For example, "12,50" passes, while "n/a" is recorded with its own text as the value.
            invalidFields.add("formattedOrdersTotal" to formattedOrdersTotal)
        }
        val ownErrors = GetOrdersResponse::class to invalidFields
        val results = orders.map { it.validate() }
        val orderErrors = OrderDto::class to results.flatMap { it.errors.second }.toSet()
        val nested = results.mapNotNull { it.children }.flatten().toSet()
        return ValidationResult(ownErrors, setOf(ValidationResult(orderErrors, nested)))
    }
}
