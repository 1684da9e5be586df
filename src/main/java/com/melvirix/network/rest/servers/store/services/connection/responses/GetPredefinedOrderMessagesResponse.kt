/*
 * Holds predefined order messages parsed from the JSON key "messages". Validation calls each
 * PredefinedOrderMessageDto's validate and merges the per-item errors and nested errors into one
 * ValidationResult.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.PredefinedOrderMessageDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetPredefinedOrderMessagesResponse(
    @SerializedName("messages")
    val messages: List<PredefinedOrderMessageDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        val results = messages.map { it.validate() }
        return ValidationResult(
            GetPredefinedOrderMessagesResponse::class to mutableSetOf(),
            setOf(PredefinedOrderMessageDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
