/*
 * Carries averaged dashboard figures that Gson fills from the snake_case keys in the annotations,
 * and validate checks each one. Every failed check adds a field name and its value to a set. The
 * set is returned paired with this class inside a ValidationResult, so an empty set means all
 * checks passed.
 */
package com.melvirix.network.rest.servers.store.services.dashboard.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class AverageDto(
    @SerializedName("orders_total")
    val ordersTotalPerTimeUnitFormatted: String,

    @SerializedName("orders_count")
    val ordersCountPerTimeUnit: Float,

    @SerializedName("customers_count")
    val customersCountPerTimeUnit: Float,

    @SerializedName("orders_total_per_customer")
    val ordersTotalPerCustomerFormatted: String,

    @SerializedName("orders_total_new_customers")
    val ordersTotalByNewCustomer: String
) : Validatable {
    override fun validate(): ValidationResult {
        val map = mutableSetOf<Pair<String, Any>>()

        // A formatted amount fails only when none of its characters is a digit, so "" and "n/a"
        // are recorded while "$12.50" passes.
        if (ordersTotalPerTimeUnitFormatted.all { !it.isDigit() }) {
            map.add("ordersTotalPerTimeUnitFormatted" to ordersTotalPerTimeUnitFormatted)
        }

        // These counts are floats, so a fractional average such as 2.5 passes and only negatives
        // fail.
        if (ordersCountPerTimeUnit < 0) {
            map.add("ordersCountPerTimeUnit" to ordersCountPerTimeUnit)
        }

        if (customersCountPerTimeUnit < 0) {
            map.add("customersCountPerTimeUnit" to customersCountPerTimeUnit)
        }

        if (ordersTotalPerCustomerFormatted.all { !it.isDigit() }) {
            map.add("ordersTotalPerCustomerFormatted" to ordersTotalPerCustomerFormatted)
        }

        if (ordersTotalByNewCustomer.all { !it.isDigit() }) {
            map.add("ordersTotalByNewCustomer" to ordersTotalByNewCustomer)
        }
        return ValidationResult(AverageDto::class to map, null)
    }
}
