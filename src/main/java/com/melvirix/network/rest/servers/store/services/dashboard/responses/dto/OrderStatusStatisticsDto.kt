/*
 * Holds per-status order statistics filled by Gson. Its validate gathers failing fields as
 * name/value pairs into a set and returns it with this class in a ValidationResult; title is
 * accepted without a check.
 */
package com.melvirix.network.rest.servers.store.services.dashboard.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderStatusStatisticsDto(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("orders_count")
    val ordersCount: Int,

    @SerializedName("formatted_orders_total")
    val ordersTotalFormatted: String
) : Validatable {
    override fun validate(): ValidationResult {
        val map = mutableSetOf<Pair<String, Any>>()

        // Unlike ordersCount, an id of 0 fails here as well as negative ids.
        if (id <= 0) {
            map.add("id" to id)
        }

        if (ordersCount < 0) {
            map.add("ordersCount" to ordersCount)
        }

        // This fails only when the text contains no digit, so an empty string fails and "0 USD"
        // passes.
        if (!ordersTotalFormatted.any { it.isDigit() }) {
            map.add("ordersTotalFormatted" to ordersTotalFormatted)
        }
        return ValidationResult(OrderStatusStatisticsDto::class to map, null)
    }
}
