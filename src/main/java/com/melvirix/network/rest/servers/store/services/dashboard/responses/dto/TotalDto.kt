/*
 * Holds dashboard totals filled by Gson. Its validate records each failing field as a name/value
 * pair in a set and returns that set with this class in a ValidationResult, where an empty set
 * means every check passed.
 */
package com.melvirix.network.rest.servers.store.services.dashboard.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class TotalDto(
    @SerializedName("orders_total")
    val ordersTotalFormatted: String,

    @SerializedName("orders_count")
    val ordersCount: Int,

    @SerializedName("customers_count")
    val customersCount: Int,

    @SerializedName("products_count")
    val productsCount: Int
) : Validatable {

    override fun validate(): ValidationResult {
        val map = mutableSetOf<Pair<String, Any>>()

        // This fails only when the text has no digit, so "" fails and "0.00" passes; the three
        // counts below fail only when negative.
        if (ordersTotalFormatted.all { !it.isDigit() }) {
            map.add("ordersTotalFormatted" to ordersTotalFormatted)
        }

        if (ordersCount < 0) {
            map.add("ordersCount" to ordersCount)
        }
        if (customersCount < 0) {
            map.add("customersCount" to customersCount)
        }
        if (productsCount < 0) {
            map.add("productsCount" to productsCount)
        }
        return ValidationResult(TotalDto::class to map, null)
    }
}
