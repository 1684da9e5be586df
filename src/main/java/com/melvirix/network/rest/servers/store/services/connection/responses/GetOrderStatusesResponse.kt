/*
 * Holds order statuses read from the JSON key "order_statuses". Validation runs OrderStatusDto's
 * validate on each entry and combines all of their errors into a single ValidationResult for the
 * response.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.OrderStatusDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetOrderStatusesResponse(
    @SerializedName("order_statuses")
    val orderStatuses: List<OrderStatusDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        val results = orderStatuses.map { it.validate() }
        // All item errors are unioned under OrderStatusDto. Two statuses that report the same
        // error therefore leave one entry, not two.
        return ValidationResult(
            GetOrderStatusesResponse::class to emptySet(),
            setOf(OrderStatusDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
