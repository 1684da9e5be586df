/*
 * Holds a list of abandoned carts with their count and a formatted total. It checks its own fields
 * and folds every cart's validation into one nested result for the cart class.
 */
package com.melvirix.network.rest.servers.store.services.abandonedCarts.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetAbandonedCartsResponse(
    @SerializedName("carts")
    val carts: List<AbandonedCartDto>,
    @SerializedName("carts_count")
    val cartsCount: Int,
    @SerializedName("formatted_carts_total")
    val formattedCartsTotal: String
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val validationErrors = buildSet<Pair<String, Any>> {
            // A count of zero is accepted; only negative counts are flagged.
            if (cartsCount < 0) add("cartsCount" to cartsCount)
            // A formatted total without any digit is invalid
            if (formattedCartsTotal.none { it.isDigit() }) add("formattedCartsTotal" to formattedCartsTotal)
        }
        // Each cart is validated once. Their errors and deeper results are then merged into sets,
        // so duplicate pairs collapse and the cart an error came from is not kept.
        val cartsValidationResults = carts.map { it.validate() }
        // The carts' errors are merged into one nested result for the cart class
        return ValidationResult(
            GetAbandonedCartsResponse::class to validationErrors,
            setOf(
                ValidationResult(
                    AbandonedCartDto::class to
                        cartsValidationResults.flatMap { it.classErrors.second }.toSet(),
                    cartsValidationResults.mapNotNull { it.nestedResults }.flatten().toSet()
                )
            )
        )
    }
}
