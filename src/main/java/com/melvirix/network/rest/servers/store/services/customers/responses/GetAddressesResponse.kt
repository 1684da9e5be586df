/*
 * Wraps the address list of a response and validates it by running each AddressDto's validate,
 * then merging the outcomes into a single child result beneath the response's own empty error set.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.AddressDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetAddressesResponse(
    @SerializedName("addresses")
    val addresses: List<AddressDto>,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val thisClass = this::class
        val errors = emptySet<Pair<String, Any>>()
        val results = addresses.map { it.validate() }
        // Collects the field errors of all addresses under the AddressDto class
        val addressErrors = results.flatMap { it.classErrors.second }.toSet()
        val nested = results.mapNotNull { it.nestedResults }.flatten().toSet()
        // Equal name-value pairs from different addresses collapse into one set entry, and an
        // empty list still yields one AddressDto result with no errors.
        val validatedAddresses = setOf(ValidationResult(AddressDto::class to addressErrors, nested))
        return ValidationResult(thisClass to errors, validatedAddresses)
    }
}
