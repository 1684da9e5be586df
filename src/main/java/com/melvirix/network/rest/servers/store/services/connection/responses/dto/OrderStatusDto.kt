/*
 * Holds an order status parsed by Gson from the JSON keys id, name and color, and validates it by
 * flagging only a non-positive id; name and color are never checked.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderStatusDto(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("color") val color: String
) : Validatable {

    override fun validate(): ValidationResult {
        val nonValid = mutableSetOf<Pair<String, *>>()
        if (id <= 0) nonValid += "id" to id
        return ValidationResult(OrderStatusDto::class to nonValid, null)
    }
}
