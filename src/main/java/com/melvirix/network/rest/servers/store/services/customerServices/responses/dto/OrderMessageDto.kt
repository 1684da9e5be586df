/*
 * Holds one order message that Gson fills from JSON and checks its numeric fields; validate
 * returns the failing fields as name-to-value pairs with a null nested result.
 */
package com.melvirix.network.rest.servers.store.services.customerServices.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderMessageDto(
    @SerializedName("message_id")
    val messageId: Long,
    @SerializedName("employee_id")
    val employeeId: Long,
    @SerializedName("from")
    val from: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("is_private")
    val isPrivate: Boolean,
    @SerializedName("date_add")
    val addDate: Long,
) : Validatable {

    override fun validate(): ValidationResult {
        val thisClass = this::class
        val errors = mutableSetOf<Pair<String, Any>>()
        // The text fields and isPrivate go unchecked; messageId must be positive, while employeeId
        // and addDate may be zero.
        if (messageId <= 0) errors.add(::messageId.name to messageId)
        if (employeeId < 0) errors.add(::employeeId.name to employeeId)
        if (addDate < 0) errors.add(::addDate.name to addDate)
        return ValidationResult(thisClass to errors, null)
    }
}
