/*
 * Holds one point of a dashboard graph, filled by Gson. Its validate records each negative field
 * as a name/value pair in a set and returns that set with this class in a ValidationResult.
 */
package com.melvirix.network.rest.servers.store.services.dashboard.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class GraphDotDto(
    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("orders_total")
    val ordersTotal: Float,

    @SerializedName("customers_count")
    val customersCount: Int
) : Validatable {
    override fun validate(): ValidationResult {
        val map = mutableSetOf<Pair<String, Any>>()

        // Zero passes for all three fields; only values below zero, such as a timestamp of -1, are
        // recorded.
        if (timestamp < 0) {
            map.add("timestamp" to timestamp)
        }

        if (ordersTotal < 0) {
            map.add("ordersTotal" to ordersTotal)
        }

        if (customersCount < 0) {
            map.add("customersCount" to customersCount)
        }
        return ValidationResult(GraphDotDto::class to map, null)
    }
}
