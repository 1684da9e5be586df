/*
 * Wraps the details of a single abandoned cart and delegates validation to that cart, adding no
 * errors of its own.
 */
package com.melvirix.network.rest.servers.store.services.abandonedCarts.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartDetailsDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetAbandonedCartDetailsResponse(
    @SerializedName("cart")
    val cart: AbandonedCartDetailsDto
) : BaseResponse() {
    /**
     * The cart's result is nested unchanged, so its structure is kept rather than merged.
     */
    override fun validate(): ValidationResult =
        ValidationResult(
            GetAbandonedCartDetailsResponse::class to emptySet<Pair<String, Any>>(),
            setOf(cart.validate())
        )
}
