/*
 * Maps a customer's details from JSON, with nested lists of orders and addresses, and validates
 * the whole tree. validate checks the customer's own scalar fields, then calls validate on each
 * nested order and address. It folds each list into one ValidationResult per type, so a customer
 * always gets exactly two nested results whatever the list lengths.
 */
package com.melvirix.network.rest.servers.store.services.customers.responses.dto

import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDto
import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CustomerDetailsDto(
    @SerializedName("customer_id") val customerId: Long,
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("orders_total") val ordersTotal: Float,
    @SerializedName("formatted_orders_total") val formattedOrdersTotal: String,
    @SerializedName("date_add") val addDate: Long,
    @SerializedName("orders_count") val ordersCount: Int,
    @SerializedName("addresses_count") val addressesCount: Int,
    @SerializedName("orders") val orders: List<OrderDto>,
    @SerializedName("addresses") val addresses: List<AddressDto>
) : Validatable {

    /**
     * Ids must be positive, while totals, dates and counts may be zero, and the counts are not
     * compared with the list sizes.
     */
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        if (customerId <= 0L) {
            invalidFields.add("customerId" to customerId)
        }
        if (shopId <= 0L) {
            invalidFields.add("shopId" to shopId)
        }
        if (ordersTotal < 0.0f) {
            invalidFields.add("ordersTotal" to ordersTotal)
        }
        // A formatted total without any digit is considered invalid
        if (formattedOrdersTotal.none { it.isDigit() }) {
            // For example "$12.50" passes, while "" or "N/A" is flagged.
            invalidFields.add("formattedOrdersTotal" to formattedOrdersTotal)
        }
        if (addDate < 0L) {
            invalidFields.add("addDate" to addDate)
        }
        if (ordersCount < 0) {
            invalidFields.add("ordersCount" to ordersCount)
        }
        if (addressesCount < 0) {
            invalidFields.add("addressesCount" to addressesCount)
        }

        // Merge the results of all nested orders into one result
        val orderResults = orders.map { it.validate() }
        // Only each order's field errors and nested results are merged, so it is lost which order
        // failed, and toSet collapses the same invalid pair from two orders into one entry.
        val ordersResult = ValidationResult(
            OrderDto::class to orderResults.flatMap { it.classErrors.second }.toSet(),
            orderResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )

        // Merge the results of all nested addresses into one result
        val addressResults = addresses.map { it.validate() }
        val addressesResult = ValidationResult(
            AddressDto::class to addressResults.flatMap { it.classErrors.second }.toSet(),
            addressResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )

        // Both merged results are always included, and an empty list gives a result with no
        // errors.
        return ValidationResult(CustomerDetailsDto::class to invalidFields, setOf(ordersResult, addressesResult))
    }
}
