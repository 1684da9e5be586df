/*
 * Validates a list of pack products. The response adds no field checks of its own, gathers every
 * pack product's invalid fields into one child result and flattens their nested results beneath
 * it.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditPackProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductPackResponse(
    @SerializedName("pack_products")
    val packProducts: List<ProductEditPackProductDto>,
    @SerializedName("pack_products_count")
    val packProductsCount: Int
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val selfInfo = GetProductPackResponse::class to emptySet<Pair<String, Any?>>()
        val childrenValidationResult = packProducts.map { it.validate() }
        // Invalid fields of all pack products are reported together under one child result
        val childInfo = ProductEditPackProductDto::class to childrenValidationResult.flatMap { it.invalidFields.second }.toSet()
        // With two pack products, the child's field set is the union of both items' invalid
        // fields. packProductsCount is never compared to the list size.
        return ValidationResult(
            selfInfo,
            setOf(ValidationResult(childInfo, childrenValidationResult.mapNotNull { it.invalidChildren }.flatten().toSet()))
        )
    }
}
