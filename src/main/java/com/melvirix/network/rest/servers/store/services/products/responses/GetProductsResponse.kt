/*
 * Holds a list of products and a reported count. A negative count is recorded as an invalid field
 * of this response. Each product is validated on its own, and the results are merged into one
 * child keyed by the product class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductsResponse(
	@SerializedName("products_count")
	val productsCount: Int,
	@SerializedName("products")
	val products: List<ProductDto>
) : BaseResponse() {

	override fun validate(): ValidationResult {
		val invalidFields = mutableSetOf<Pair<String, Any>>()
		// Zero passes; for example, productsCount = -1 records ("productsCount", -1).
		if (productsCount < 0) invalidFields.add(Pair("productsCount", productsCount))
		// Merging uses sets, so identical field/value pairs reported by two products appear once,
		// and the merged result no longer shows which product they came from.
		val productResults = products.map { it.validate() }
		return ValidationResult(
			Pair(GetProductsResponse::class, invalidFields),
			// The item results are merged into a single nested result for the item type
			setOf(
				ValidationResult(
					Pair(ProductDto::class, productResults.flatMap { it.info.second }.toSet()),
					productResults.mapNotNull { it.children }.flatten().toSet()
				)
			)
		)
	}
}
