/*
 * Carries a reduction already formatted as text and a count of specific prices; validation checks
 * only that the count is not negative.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class SaveProductSpecificPriceResponse(
	@SerializedName("formatted_reduction")
	val formattedReduction: String,
	@SerializedName("specific_prices_count")
	val specificPricesCount: Int
) : BaseResponse() {

	override fun validate(): ValidationResult {
		val invalidFields = mutableSetOf<Pair<String, Any>>()
		// formattedReduction is not inspected. A count of 0 passes, while -2 is recorded as
		// ("specificPricesCount", -2).
		if (specificPricesCount < 0) invalidFields.add(Pair("specificPricesCount", specificPricesCount))
		// Children are null because the response holds no nested objects.
		return ValidationResult(
			Pair(SaveProductSpecificPriceResponse::class, invalidFields),
			null
		)
	}
}
