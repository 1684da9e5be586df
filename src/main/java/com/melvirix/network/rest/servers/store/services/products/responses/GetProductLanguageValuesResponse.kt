/*
 * Carries a product's per-language edit values, mapped by Gson from the language_values key.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditLanguageValuesDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductLanguageValuesResponse(
	@SerializedName("language_values")
	val languageValues: ProductEditLanguageValuesDto
) : BaseResponse() {

	/**
	 * Adds no invalid fields of its own and nests the values object's validation result as the
	 * only child.
	 */
	override fun validate(): ValidationResult {
		return ValidationResult(
			Pair(GetProductLanguageValuesResponse::class, emptySet()),
			setOf(languageValues.validate())
		)
	}
}
