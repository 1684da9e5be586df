/*
 * Checks a deserialized forward-thread reply. Only a negative items_count is reported, as a pair
 * of field name and value under this class, and no child results are returned.
 */
package com.melvirix.network.rest.servers.store.services.customerServices.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

internal data class ForwardCustomerThreadResponse(
    @SerializedName("message")
    val message: OrderMessageDto?,
    @SerializedName("items_count")
    val itemsCount: Int?,
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val ownErrors = mutableSetOf<Pair<String, Any>>().apply {
            // A null count is read as 0 and passes, so the assertion only runs when the count is
            // negative.
            if ((itemsCount ?: 0) < 0) add(Pair(::itemsCount.name, itemsCount!!))
        }

        return ValidationResult(Pair(ForwardCustomerThreadResponse::class, ownErrors), null)
    }

}
