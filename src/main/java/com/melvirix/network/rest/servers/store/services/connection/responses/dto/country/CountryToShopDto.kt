/*
 * Shop reference inside a country record, holding only the id read from shop_id, which validation
 * requires to be positive.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.country

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class CountryToShopDto(
    @SerializedName("shop_id")
    val shopId: Long
) : Validatable {

    override fun validate(): ValidationResult {
        val problems = mutableSetOf<Pair<String, Any>>()
        if (shopId <= 0) problems.add("shopId" to shopId)
        // Null nested results mark a leaf, which the parent's mapNotNull drops when merging.
        return ValidationResult(
            selfResult = CountryToShopDto::class to problems,
            nestedResults = null
        )
    }
}
