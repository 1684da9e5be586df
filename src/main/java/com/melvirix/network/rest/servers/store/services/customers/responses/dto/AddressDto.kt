/*
 * Maps a customer address from the store's JSON through Gson field names, and validates it by
 * flagging an address id or customer id that is not positive.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class AddressDto(
    @SerializedName("address_id") val addressId: Long,
    @SerializedName("customer_id") val customerId: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("company") val company: String,
    @SerializedName("address1") val address1: String,
    @SerializedName("address2") val address2: String,
    @SerializedName("vat_number") val vatNumber: String,
    @SerializedName("post_code") val postCode: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: String,
    @SerializedName("state") val state: String,
    @SerializedName("phone") val homePhone: String,
    @SerializedName("phone_mobile") val mobilePhone: String
) : Validatable {

    // Collects the fields holding invalid values, keyed by field name
    override fun validate(): ValidationResult {
        // A LinkedHashSet keeps the flags in check order and drops duplicate name-value pairs.
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        // Zero fails as well as negatives, and no text field is checked.
        if (addressId <= 0L) {
            invalidFields.add("addressId" to addressId)
        }
        if (customerId <= 0L) {
            invalidFields.add("customerId" to customerId)
        }
        // A null nested result makes this a leaf; e.g. addressId 0 with customerId 7 yields
        // {("addressId", 0)}.
        return ValidationResult(AddressDto::class to invalidFields, null)
    }
}
