/*
 * Holds a tax rules group that Gson reads by its JSON field names, and validates it. A
 * taxRulesGroupId of zero or below is reported under this class. The checks of all its shop links
 * are merged into one nested result under TaxRulesGroupToShopDto, so the result does not show
 * which shop failed.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.taxRulesGroup

import com.google.gson.annotations.SerializedName

import unnamed.Validatable
import unnamed.ValidationResult

data class TaxRulesGroupDto(
    @SerializedName("tax_rule_group_id")
    val taxRulesGroupId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("shops")
    val shops: List<TaxRulesGroupToShopDto>,
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        if (taxRulesGroupId <= 0L) {
            invalidFields.add("taxRulesGroupId" to taxRulesGroupId)
        }
        val shopResults = shops.map { it.validate() }
        // Merge the invalid fields of all shops into one result for the shop class
        val shopErrors = TaxRulesGroupToShopDto::class to shopResults.flatMap { it.fieldErrors.second }.toSet()
        // Shop nested results are flattened into the merged result. TaxRulesGroupToShopDto always
        // passes null for them, so mapNotNull drops each one and this set is empty.
        val shopNestedResults = shopResults.mapNotNull { it.nestedResults }.flatten().toSet()
        return ValidationResult(
            TaxRulesGroupDto::class to invalidFields,
            setOf(ValidationResult(shopErrors, shopNestedResults)),
        )
    }
}
