/*
 * Holds one customer record that Gson fills from snake_case JSON keys, and checks its values for
 * plausibility. validate() runs independent checks on each field, records every failing field name
 * together with its rejected value, and returns them tagged with this class and no nested results.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CustomerDto(
    @SerializedName("customer_id")
    val customerId: Long,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("date_add")
    val addDate: Long,

    @SerializedName("shop_id")
    val shopId: Long,

    @SerializedName("orders_count")
    val ordersCount: Int,

    @SerializedName("addresses_count")
    val addressesCount: Int,

    @SerializedName("orders_total")
    val ordersTotal: Float,

    @SerializedName("formatted_orders_total")
    val formattedOrdersTotal: String
) : Validatable {

    override fun validate(): ValidationResult {
        // LinkedHashSet keeps the failures in the order the checks run, e.g. customerId before
        // shopId.
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        // Ids must be strictly positive, but the date, counts and total below only need to be
        // non-negative, so 0 passes for them.
        if (customerId <= 0L) invalidFields.add(Pair("customerId", customerId))
        if (addDate < 0L) invalidFields.add(Pair("addDate", addDate))
        if (shopId <= 0L) invalidFields.add(Pair("shopId", shopId))
        if (ordersCount < 0) invalidFields.add(Pair("ordersCount", ordersCount))
        if (addressesCount < 0) invalidFields.add(Pair("addressesCount", addressesCount))
        if (ordersTotal < 0f) invalidFields.add(Pair("ordersTotal", ordersTotal))
        // the formatted total must contain at least one digit
        if (formattedOrdersTotal.any { it.isDigit() }.not()) {
            invalidFields.add(Pair("formattedOrdersTotal", formattedOrdersTotal))
        }
        // Null nested results, since this DTO holds no child objects to check.
        return ValidationResult(Pair(CustomerDto::class, invalidFields), null)
    }
}
