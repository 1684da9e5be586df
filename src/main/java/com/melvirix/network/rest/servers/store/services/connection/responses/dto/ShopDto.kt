/*
 * Holds one shop read by Gson and validates it by collecting name-value pairs for a non-positive
 * id or group id or a blank name; the flag, currency and nullable unit fields are not checked.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ShopDto(
        @SerializedName("shop_id") val id: Long,
        @SerializedName("shop_group_id") val shopGroupId: Long,
        @SerializedName("name") val name: String,
        @SerializedName("is_default") val isDefault: Boolean,
        @SerializedName("default_currency_id") val defaultCurrencyId: Long,
        @SerializedName("dimension_unit") val dimensionUnit: String?,
        @SerializedName("weight_unit") val weightUnit: String?
) : Validatable {

    override fun validate(): ValidationResult {
        val nonValid: MutableSet<Pair<String, Any>> = mutableSetOf()
        // Keys use the Kotlin property name, so a bad shop_id is reported as "id"; for example,
        // shopGroupId 0 with name "  " yields {(shopGroupId, 0), (name, "  ")}.
        if (id <= 0) nonValid += ::id.name to id
        if (shopGroupId <= 0) nonValid += ::shopGroupId.name to shopGroupId
        if (name.isBlank()) nonValid += ::name.name to name
        return ValidationResult(ShopDto::class to nonValid, null)
    }
}
