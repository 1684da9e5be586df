/*
 * Validates a shop group read by Gson: its own id and name go into the group's set, while each
 * shop is checked by ShopDto.validate and reported as nested results.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ShopGroupDto(
        @SerializedName("shop_group_id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("share_orders") val shareOrders: Boolean,
        @SerializedName("share_customers") val shareCustomers: Boolean,
        @SerializedName("shops") val shops: List<ShopDto>
) : Validatable {

    override fun validate(): ValidationResult {
        val nonValid: MutableSet<Pair<String, Any>> = mutableSetOf()
        if (id <= 0) nonValid += ::id.name to id
        if (name.isBlank()) nonValid += ::name.name to name
        val results = shops.map { it.validate() }
        // Invalid fields of all shops, merged under the ShopDto class
        val shopsResult = ShopDto::class to results.flatMap { it.ownResult.second }.toSet()
        // The ShopDto results shown here have null nested parts, so only shopsResult remains; two
        // shops with id 0 merge into one (id, 0) pair, and an empty shops list still gives an
        // entry with an empty set.
        val nested =
                setOf(shopsResult) + results.mapNotNull { it.nestedResults }.flatten().toSet()

        return ValidationResult(ShopGroupDto::class to nonValid, nested)
    }
}
