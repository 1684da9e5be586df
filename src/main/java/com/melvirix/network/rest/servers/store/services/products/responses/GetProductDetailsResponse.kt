/*
 * Carries a single product details object that Gson maps from the product key.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductDetailsDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductDetailsResponse(
	@SerializedName("product")
	val product: ProductDetailsDto
) : BaseResponse() {

	/**
	 * Reports no invalid fields at this level and makes the product's own validate() result the
	 * only child, so its findings stay nested under this class.
	 */
	override fun validate(): ValidationResult {
		return ValidationResult(
			Pair(GetProductDetailsResponse::class, emptySet()),
			setOf(product.validate())
		)
	}
}
