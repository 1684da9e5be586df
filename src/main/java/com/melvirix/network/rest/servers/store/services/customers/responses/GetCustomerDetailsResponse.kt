/*
 * Wraps the single customer of a details response; validate adds no checks of its own and places
 * the customer's validate result, unchanged, as the only nested result under an empty error set.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDetailsDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetCustomerDetailsResponse(
    @SerializedName("customer")
    val customer: CustomerDetailsDto,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val thisClass = this::class
        val errors = emptySet<Pair<String, Any>>()
        val validatedCustomer = setOf(customer.validate())
        return ValidationResult(thisClass to errors, validatedCustomer)
    }
}
