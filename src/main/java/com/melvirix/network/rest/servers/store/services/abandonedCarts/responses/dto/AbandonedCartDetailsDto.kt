/*
 * Gson-mapped detail record of an abandoned cart, including its product list, that checks its own
 * fields and then each product's. validate() gathers its own field errors, runs validate() on
 * every AbandonedCartProductDto, and folds all product results into one nested ValidationResult
 * under the product class.
 */
package com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto

import com.google.gson.annotations.SerializedName

import unnamed.Validatable
import unnamed.ValidationResult

data class AbandonedCartDetailsDto(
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
    @SerializedName("products")
    val products: List<AbandonedCartProductDto>,
) : Validatable {
    override fun validate(): ValidationResult {
        // Each error is a field name paired with its offending value; because this is a set, an
        // identical pair is kept only once.
        val errors = mutableSetOf<Pair<String, Any>>()
        if (cartId <= 0L) {
            errors.add("cartId" to cartId)
        }
        if (shopId <= 0L) {
            errors.add("shopId" to shopId)
        }
        // Unlike cartId and shopId, a customerId of zero passes; only negative values fail.
        if (customerId < 0L) {
            errors.add("customerId" to customerId)
        }
        if (addDate < 0L) {
            errors.add("addDate" to addDate)
        }
        if (cartTotal < 0.0F) {
            errors.add("cartTotal" to cartTotal)
        }
        // This only requires a digit somewhere in the text: "$0.00" passes, while an empty or
        // digit-free string fails.
        if (formattedCartTotal.none(Char::isDigit)) {
            errors.add("formattedCartTotal" to formattedCartTotal)
        }
        if (productsCount < 0) {
            errors.add("productsCount" to productsCount)
        }
        val ownErrors = AbandonedCartDetailsDto::class to errors

        val productsValidation = products.map { it.validate() }

        // Every product's own error pairs are merged into one set, so equal pairs from different
        // products collapse and the failing product's position is lost.
        val productsErrors = productsValidation.flatMap { it.errors.second }.toSet()

        // Products whose children is null are dropped, and the rest are flattened into the
        // grandchild set below.
        val childrenErrors = productsValidation.mapNotNull { it.children }

        // All product errors are reported as a single nested result
        return ValidationResult(
            ownErrors,
            setOf(ValidationResult(AbandonedCartProductDto::class to productsErrors, childrenErrors.flatten().toSet())),
        )
    }
}
