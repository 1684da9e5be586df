/*
 * Validates a send-message reply by delegating to its message and, when present, its timeline. The
 * reply itself adds no errors, so its own set stays empty.
 */
package com.melvirix.network.rest.servers.store.services.customerServices.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderTimelineDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

internal data class SendOrderMessageResponse(
    @SerializedName("message")
    val message: OrderMessageDto,
    @SerializedName("timeline")
    val timeline: OrderTimelineDto? = null
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val ownErrors = Pair(SendOrderMessageResponse::class, mutableSetOf<Pair<String, Any>>())
        // The message is required and always checked. A missing timeline, allowed by its null
        // default, is left out rather than reported.
        val childrenErrors =
            if (timeline == null) setOf(message.validate())
            else setOf(message.validate(), timeline.validate())

        return ValidationResult(ownErrors, childrenErrors)
    }

}
