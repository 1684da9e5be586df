package com.melvirix.network.rest.servers.store.services.widget.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

/**
 * Answer of call_function=get_widget_data: the number of orders and new customers in the period and the
 * orders total (plain and formatted in the shop's default currency).
 */
data class GetWidgetDataResponse(
    @SerializedName("orders_count")
    val ordersCount: Int,
    @SerializedName("customers_count")
    val customersCount: Int,
    @SerializedName("orders_total")
    val ordersTotal: Double,
    @SerializedName("formatted_orders_total")
    val formattedOrdersTotal: String
) : BaseResponse() {
    override fun validate(): ValidationResult {
        // Counts may be zero but not negative; a formatted total without any digit is invalid.
        val validationErrors = buildSet<Pair<String, Any>> {
            if (ordersCount < 0) add("ordersCount" to ordersCount)
            if (customersCount < 0) add("customersCount" to customersCount)
            if (formattedOrdersTotal.none { it.isDigit() }) add("formattedOrdersTotal" to formattedOrdersTotal)
        }
        return ValidationResult(GetWidgetDataResponse::class to validationErrors, null)
    }
}
