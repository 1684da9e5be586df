/*
 * Wraps the product list of an abandoned cart's details and validates every product. It folds
 * their results into one nested result, so errors from all products appear under the product
 * class.
 */
package com.melvirix.network.rest.servers.store.services.abandonedCarts.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetAbandonedCartDetailsProductsResponse(
    @SerializedName("products")
    val products: List<AbandonedCartProductDto>
) : BaseResponse() {
    /**
     * The response adds no errors of its own. An empty product list still yields one nested result
     * with empty errors and an empty set of deeper results.
     */
    override fun validate(): ValidationResult {
        val productsValidationResults = products.map { it.validate() }
        // The products' errors are merged into one nested result for the product class
        return ValidationResult(
            GetAbandonedCartDetailsProductsResponse::class to emptySet<Pair<String, Any>>(),
            setOf(
                ValidationResult(
                    AbandonedCartProductDto::class to
                        productsValidationResults.flatMap { it.classErrors.second }.toSet(),
                    productsValidationResults.mapNotNull { it.nestedResults }.flatten().toSet()
                )
            )
        )
    }
}
