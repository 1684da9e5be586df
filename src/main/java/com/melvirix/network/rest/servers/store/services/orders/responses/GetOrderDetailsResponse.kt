/*
 * Puts the single order's validation result as the only child of a result that adds no errors for
 * the response itself, so every failure comes from OrderDetailsDto.validate.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDetailsDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetOrderDetailsResponse(
    @SerializedName("order")
    val order: OrderDetailsDto
) : BaseResponse() {

    override fun validate() = ValidationResult(GetOrderDetailsResponse::class to emptySet(), setOf(order.validate()))
}
