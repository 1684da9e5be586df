/*
 * Holds the products offered for adding to a pack and a reported count, with the same validation
 * as the plain product list. A negative count is flagged on this response, and per-item results
 * are merged under the pack item class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductsPackToAddDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductsToAddInPackResponse(
	@SerializedName("products_count")
	val productsCount: Int,
	@SerializedName("products")
	val products: List<ProductsPackToAddDto>
) : BaseResponse() {

	override fun validate(): ValidationResult {
		val invalidFields = mutableSetOf<Pair<String, Any>>()
		// A count of 0 passes and -3 records ("productsCount", -3).
		if (productsCount < 0) invalidFields.add(Pair("productsCount", productsCount))
		// With an empty list, the single merged child still exists, with empty invalid fields and
		// no children.
		val productResults = products.map { it.validate() }
		return ValidationResult(
			Pair(GetProductsToAddInPackResponse::class, invalidFields),
			// The item results are merged into a single nested result for the item type
			setOf(
				ValidationResult(
					Pair(ProductsPackToAddDto::class, productResults.flatMap { it.info.second }.toSet()),
					productResults.mapNotNull { it.children }.flatten().toSet()
				)
			)
		)
	}
}
