/*
 * Holds one order read from a JSON response, with Gson's SerializedName mapping each snake_case
 * key to a property. validate runs a fixed series of range checks and returns the failures paired
 * with this class, so a caller can tell which type produced them. reference, name, delay and
 * statusId are never checked.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses.dto

import com.google.gson.annotations.SerializedName
import kotlin.reflect.KClass
import unnamed.Validatable
import unnamed.ValidationResult
import java.util.LinkedHashSet

data class OrderDto(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("customer_id")
    val customerId: Long,
    @SerializedName("customer_email")
    val customerEmail: String,
    @SerializedName("customer_first_name")
    val customerFirstName: String,
    @SerializedName("customer_last_name")
    val customerLastName: String,
    @SerializedName("status_id")
    val statusId: Long,
    @SerializedName("total")
    val total: Float,
    @SerializedName("formatted_total")
    val formattedTotal: String,
    @SerializedName("date_add")
    val addDate: Long,
    @SerializedName("products_count")
    val productsCount: Int,
    @SerializedName("payments_count")
    val paymentsCount: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("delay")
    val delay: String?,
) : Validatable {

    // Collects every field whose value is out of range, paired with the offending value.
    override fun validate(): ValidationResult {
        val classKey: KClass<*> = OrderDto::class
        // A LinkedHashSet keeps violations in the order the checks run, so a report lists orderId
        // before shopId.
        val violations = LinkedHashSet<Pair<String, Any>>()
        // Ids must be strictly positive, so an id of 0 is reported; addDate and the counts below
        // accept 0.
        if (orderId <= 0L) {
            violations.add(Pair("orderId", orderId))
        }
        if (shopId <= 0L) {
            violations.add(Pair("shopId", shopId))
        }
        if (customerId <= 0L) {
            violations.add(Pair("customerId", customerId))
        }
        if (total < 0.0f) {
            violations.add(Pair("total", total))
        }
        // Needs only one digit anywhere: "12,50" passes, "N/A" is reported as ("formattedTotal",
        // "N/A").
        if (formattedTotal.none { it.isDigit() }) {
            violations.add(Pair("formattedTotal", formattedTotal))
        }
        if (addDate < 0L) {
            violations.add(Pair("addDate", addDate))
        }
        if (productsCount < 0) {
            violations.add(Pair("productsCount", productsCount))
        }
        if (paymentsCount < 0) {
            violations.add(Pair("paymentsCount", paymentsCount))
        }
        return ValidationResult(Pair(classKey, violations), null)
    }
}
