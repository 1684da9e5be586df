/*
 * Gson-mapped summary record of an abandoned cart that matches the details record without the
 * product list. validate() checks the same scalar fields with the same bounds and returns a flat
 * ValidationResult tagged with this class.
 */
package com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto

import com.google.gson.annotations.SerializedName

import unnamed.Validatable
import unnamed.ValidationResult

data class AbandonedCartDto(
    @SerializedName("cart_id")
    val cartId: Long,
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("customer_id")
    val customerId: Long,
    @SerializedName("customer_first_name")
    val customerFirstName: String?,
    @SerializedName("customer_last_name")
    val customerLastName: String?,
    @SerializedName("customer_email")
    val customerEmail: String?,
    @SerializedName("customer_registration_date")
    val customerRegistrationDate: Long?,
    @SerializedName("date_add")
    val addDate: Long,
    @SerializedName("cart_total")
    val cartTotal: Float,
    @SerializedName("formatted_cart_total")
    val formattedCartTotal: String,
    @SerializedName("products_count")
    val productsCount: Int,
) : Validatable {
    override fun validate(): ValidationResult {
        // Errors are collected as field-name and value pairs; nothing is thrown, and a failed
        // check only adds a pair.
        val errors = mutableSetOf<Pair<String, Any>>()
        if (cartId <= 0L) {
            errors.add("cartId" to cartId)
        }
        if (shopId <= 0L) {
            errors.add("shopId" to shopId)
        }
        // A customerId of zero is accepted, while cartId and shopId must be positive.
        if (customerId < 0L) {
            errors.add("customerId" to customerId)
        }
        if (addDate < 0L) {
            errors.add("addDate" to addDate)
        }
        if (cartTotal < 0.0F) {
            errors.add("cartTotal" to cartTotal)
        }
        // This passes any text holding a digit, such as "12,50"; an empty string fails.
        if (formattedCartTotal.none(Char::isDigit)) {
            errors.add("formattedCartTotal" to formattedCartTotal)
        }
        if (productsCount < 0) {
            errors.add("productsCount" to productsCount)
        }

        // Children is null because this record carries no nested items to validate.
        return ValidationResult(AbandonedCartDto::class to errors, null)
    }
}
