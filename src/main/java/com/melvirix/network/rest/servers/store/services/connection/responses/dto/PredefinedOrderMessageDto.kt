/*
 * Holds a predefined order message read by Gson from message_id, name and message; its validate
 * reports an empty set of invalid fields and no nested results for every instance.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class PredefinedOrderMessageDto(
        @SerializedName("message_id") val messageId: Long,
        @SerializedName("name") val name: String,
        @SerializedName("message") val message: String
) : Validatable {

    override fun validate(): ValidationResult {
        val nonValid = mutableSetOf<Pair<String, *>>()
        return ValidationResult(PredefinedOrderMessageDto::class to nonValid, null)
    }
}
