/*
 * Carries a shop id parsed from JSON and validates it, adding no nested results.
 */
package com.melvirix.network.rest.servers.store.services

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ItemShopDto(
    @SerializedName("shop_id")
    val shopId: Long
) : Validatable {

    override fun validate(): ValidationResult =
        ValidationResult(
            ItemShopDto::class to buildSet<Pair<String, Any>> {
                // Zero and negative ids are both flagged; for example, an id of 0 yields the error
                // ("shopId", 0).
                if (shopId <= 0L) add("shopId" to shopId)
            },
            null
        )
}
