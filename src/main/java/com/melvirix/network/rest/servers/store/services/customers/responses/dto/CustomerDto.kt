package com.melvirix.network.rest.servers.store.services.customers.responses.dto

import com.google.gson.annotations.SerializedName
import kotlin.Pair as Pair2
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
        // A LinkedHashSet keeps the failures in the order they were checked.
        val invalidFields = LinkedHashSet<Pair2<String, Any>>()
        // Ids must be positive, while addDate may be zero.
        if (customerId <= 0L) invalidFields.add(Pair2("customerId", customerId))
        if (addDate < 0L) invalidFields.add(Pair2("addDate", addDate))
        if (shopId <= 0L) invalidFields.add(Pair2("shopId", shopId))
        if (ordersCount < 0) invalidFields.add(Pair2("ordersCount", ordersCount))
        if (addressesCount < 0) invalidFields.add(Pair2("addressesCount", addressesCount))
        if (ordersTotal < 0f) invalidFields.add(Pair2("ordersTotal", ordersTotal))
        // the formatted total must contain at least one digit
        if (formattedOrdersTotal.any { it.isDigit() }.not()) {
            invalidFields.add(Pair2("formattedOrdersTotal", formattedOrdersTotal))
        }
        // Nested is null because every field checked here is a plain value.
        return ValidationResult(Pair2(CustomerDto::class, invalidFields), null)
    }
}
