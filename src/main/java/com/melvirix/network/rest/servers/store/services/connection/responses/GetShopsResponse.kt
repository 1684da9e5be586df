/*
 * Carries shop groups from the JSON key "shop_groups". Validation runs each ShopGroupDto's
 * validate and merges the results into one ValidationResult covering the whole response.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.ShopGroupDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetShopsResponse(
    @SerializedName("shop_groups")
    val shopGroups: List<ShopGroupDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        val results = shopGroups.map { it.validate() }
        // Errors from all shop groups are flattened into one set under ShopGroupDto. Nested errors
        // from every group are appended beside that entry.
        return ValidationResult(
            GetShopsResponse::class to emptySet(),
            setOf(ShopGroupDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
