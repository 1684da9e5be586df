/*
 * Validates an employee record. Only employeeId is checked, and a value of zero or less is
 * recorded with that value, so blank names still pass.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class EmployeeDto(
    @SerializedName("employee_id")
    val employeeId: Long,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        if (employeeId <= 0L) {
            invalidFields.add("employeeId" to employeeId)
        }
        // The nested part is null because the employee has no child objects.
        return ValidationResult(EmployeeDto::class to invalidFields, null)
    }
}
