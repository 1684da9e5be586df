/*
 * Builds a validation tree for an order timeline reply. The reply adds no errors of its own. The
 * optional timeline, each history entry and each message validate themselves, and the results of
 * each list are folded into one node per item type under the root.
 */
package com.melvirix.network.rest.servers.store.services.customerServices.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderHistoryDto
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderTimelineDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

internal data class GetOrderTimelineResponse(
    @SerializedName("timeline")
    val timeline: OrderTimelineDto?,
    @SerializedName("order_history")
    val orderHistory: List<OrderHistoryDto>,
    @SerializedName("order_messages")
    val orderMessages: List<OrderMessageDto>,
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val ownErrors = Pair(GetOrderTimelineResponse::class, emptySet<Pair<String, Any>>())
        // This is null when no timeline came back, and then the child set below holds only the two
        // list nodes.
        val timelineResult = timeline?.validate()

        // The item results of each list are merged into one result for the item type
        val historyResults = orderHistory.map { it.validate() }
        // Collecting into sets drops repeats, so if two entries report the same name and value
        // pair it is kept once. An empty list still yields a node with no errors and no children.
        val historyErrors = ValidationResult(
            Pair(OrderHistoryDto::class, historyResults.flatMap { it.errors.second }.toSet()),
            historyResults.mapNotNull { it.children }.flatten().toSet()
        )
        val messagesResults = orderMessages.map { it.validate() }
        val messagesErrors = ValidationResult(
            Pair(OrderMessageDto::class, messagesResults.flatMap { it.errors.second }.toSet()),
            messagesResults.mapNotNull { it.children }.flatten().toSet()
        )

        // The timeline node is added only when a timeline was present.
        return ValidationResult(
            ownErrors,
            timelineResult?.let { setOf(it, historyErrors, messagesErrors) }
                ?: setOf(historyErrors, messagesErrors)
        )
    }

}
