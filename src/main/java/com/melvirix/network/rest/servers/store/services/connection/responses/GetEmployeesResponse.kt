/*
 * Carries the employee list from the JSON key "employees". Validation calls validate on every
 * EmployeeDto and folds the per-item results into one ValidationResult for the response.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.EmployeeDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetEmployeesResponse(
    @SerializedName("employees")
    val employees: List<EmployeeDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        val results = employees.map { it.validate() }
        // The response itself is paired with an empty set, so it never adds errors of its own.
        // Identical errors from several employees collapse into one entry through toSet.
        return ValidationResult(
            GetEmployeesResponse::class to emptySet(),
            setOf(EmployeeDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
