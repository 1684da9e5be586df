/*
 * Validates one link between a tax rules group and a shop and flags a shopId of zero or below. It
 * attaches no child results, so a parent that flattens children gets nothing from it.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.tax

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductTaxRulesGroupToShopDto(
    @SerializedName("shop_id")
    var shopId: Long,
    @SerializedName("selected")
    var selected: Boolean
) : Validatable {
    override fun validate(): ValidationResult {
        val thisInfoSet = mutableSetOf<Pair<String, Any?>>()
        if (shopId <= 0) thisInfoSet.add("shopId" to shopId)

        val selfInfo = ProductTaxRulesGroupToShopDto::class to thisInfoSet
        return ValidationResult(selfInfo, null)
    }
}
