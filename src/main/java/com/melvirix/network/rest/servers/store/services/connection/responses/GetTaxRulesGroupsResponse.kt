package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.taxRulesGroup.TaxRulesGroupDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetTaxRulesGroupsResponse(
    @SerializedName("tax_rules_groups")
    val taxRulesGroups: List<TaxRulesGroupDto>
) : BaseResponse() {
    /**
     * The response has no fields of its own to check, so its own entry is always empty.
     */
    override fun validate(): ValidationResult {
        // An empty list still yields a TaxRulesGroupDto entry, holding an empty set.
        val results = taxRulesGroups.map { it.validate() }
        // Errors of all groups are merged under the group class, nested errors are passed on as they are
        return ValidationResult(
            GetTaxRulesGroupsResponse::class to emptySet(),
            setOf(TaxRulesGroupDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
