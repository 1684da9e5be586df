/*
 * Holds a Gson-mapped link between an image and a shop, and reports a non-positive shop id as a
 * validation error for this class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ImageToShopDto(
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("cover") val cover: Boolean
) : Validatable {

    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        // Zero fails as well as negatives, e.g. shopId 0 yields the pair ("shopId", 0).
        if (shopId <= 0L) {
            errors.add(Pair(ImageToShopDto::shopId.name, shopId))
        }
        return ValidationResult(Pair(ImageToShopDto::class, errors), null)
    }
}
