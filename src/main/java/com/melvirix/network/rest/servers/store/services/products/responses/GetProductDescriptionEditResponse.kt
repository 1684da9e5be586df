/*
 * Holds the per-language product description entries read from the languages key through Gson and
 * validates them. The response adds no invalid fields of its own. Each entry's validate() result
 * is folded into one child result keyed by the entry class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductDescriptionToLanguageDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductDescriptionEditResponse(
	@SerializedName("languages")
	var languages: List<ProductDescriptionToLanguageDto>
) : BaseResponse() {

	override fun validate(): ValidationResult {
		// An empty list still yields that one child, with empty invalid fields and no children.
		val languageResults = languages.map { it.validate() }
		return ValidationResult(
			Pair(GetProductDescriptionEditResponse::class, emptySet()),
			// The item results are merged into a single nested result for the item type
			setOf(
				ValidationResult(
					Pair(ProductDescriptionToLanguageDto::class, languageResults.flatMap { it.info.second }.toSet()),
					languageResults.mapNotNull { it.children }.flatten().toSet()
				)
			)
		)
	}
}
