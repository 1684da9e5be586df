/*
 * Validates a tax rules group from the store server. It checks the group's own id and name, then
 * runs each shop relation's validate. The result's root lists the group's bad fields, and its
 * single child merges the bad fields of all shop relations.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.tax

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductTaxRulesGroupDto(
    @SerializedName("tax_rules_group_id")
    var taxRulesGroupId: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("shops")
    var relationToShops: List<ProductTaxRulesGroupToShopDto>
) : Validatable {
    override fun validate(): ValidationResult {
        val thisInfoSet = mutableSetOf<Pair<String, Any?>>()
        // An id of zero or below is invalid, and the bad value is stored next to the field name.
        if (taxRulesGroupId <= 0) thisInfoSet.add("taxRulesGroupId" to taxRulesGroupId)
        if (name.isBlank()) thisInfoSet.add("name" to name)

        val selfInfo = ProductTaxRulesGroupDto::class to thisInfoSet
        val childrenValidationResult = relationToShops.map { it.validate() }
        // Invalid fields of all shop relations are reported together under one child result
        val childInfo = ProductTaxRulesGroupToShopDto::class to childrenValidationResult.flatMap { it.invalidFields.second }.toSet()
        return ValidationResult(
            selfInfo,
            setOf(ValidationResult(childInfo, childrenValidationResult.mapNotNull { it.invalidChildren }.flatten().toSet()))
        )
    }
}
