/*
 * Wraps a customer list together with its count, validating the count itself and merging each
 * CustomerDto's validate outcome into one CustomerDto child result.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetCustomersResponse(
    @SerializedName("customers_count")
    val customersCount: Int,
    @SerializedName("customers")
    val customers: List<CustomerDto>,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val thisClass = this::class
        val errors = mutableSetOf<Pair<String, Any>>()
        // Only a negative count is an error, and it is not compared with the list size, so
        // customersCount = 5 with two customers passes.
        if (customersCount < 0) errors.add(::customersCount.name to customersCount)
        val results = customers.map { it.validate() }
        // Collects the field errors of all customers under the CustomerDto class
        val customerErrors = results.flatMap { it.classErrors.second }.toSet()
        val nested = results.mapNotNull { it.nestedResults }.flatten().toSet()
        val validatedCustomers = setOf(ValidationResult(CustomerDto::class to customerErrors, nested))
        return ValidationResult(thisClass to errors, validatedCustomers)
    }
}
