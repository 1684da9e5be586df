/*
 * Holds one shop link of a manufacturer and validates it. A shopId of zero or below is reported
 * under this class, and the null second argument means the result has no nested results.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.manufacturer

import com.google.gson.annotations.SerializedName

import unnamed.Validatable
import unnamed.ValidationResult

data class ManufacturerToShopDto(
    @SerializedName("shop_id")
    val shopId: Long,
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        if (shopId <= 0L) {
            invalidFields.add("shopId" to shopId)
        }
        return ValidationResult(ManufacturerToShopDto::class to invalidFields, null)
    }
}
