/*
 * Holds one order-history entry that Gson fills from snake_case JSON keys, and checks its numeric
 * fields in validate, which reports each failing field as a name-to-value pair with no nested
 * results.
 */
package com.melvirix.network.rest.servers.store.services.customerServices.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderHistoryDto(
    @SerializedName("order_history_id")
    val orderHistoryId: Long,
    @SerializedName("employee_id")
    val employeeId: Long,
    @SerializedName("employee_name")
    val employeeName: String,
    @SerializedName("order_status_id")
    val orderStatusId: Long,
    @SerializedName("date_add")
    val addDate: Long,
) : Validatable {

    override fun validate(): ValidationResult {
        val thisClass = this::class
        val errors = mutableSetOf<Pair<String, Any>>()
        // Ids must be positive while employeeId may be zero; errors use the Kotlin property name,
        // so orderHistoryId = 0 adds ("orderHistoryId", 0), not the JSON key.
        if (orderHistoryId <= 0) errors.add(::orderHistoryId.name to orderHistoryId)
        if (employeeId < 0) errors.add(::employeeId.name to employeeId)
        if (orderStatusId <= 0) errors.add(::orderStatusId.name to orderStatusId)
        if (addDate < 0) errors.add(::addDate.name to addDate)
        return ValidationResult(thisClass to errors, null)
    }
}
