/*
 * Validates the product-edit response by delegating to its parts. The product's own result is
 * attached unchanged, and the results of all pack products are merged into a second child. The
 * root itself has an empty field set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditDto
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditPackProductDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductEditResponse(
    @SerializedName("product")
    val product: ProductEditDto,
    @SerializedName("pack_products")
    val packProducts: List<ProductEditPackProductDto>,
    @SerializedName("pack_products_count")
    val packProductsCount: Int,
    @SerializedName("max_file_upload_size")
    val maxFileUploadSize: Long
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val selfInfo = GetProductEditResponse::class to emptySet<Pair<String, Any?>>()
        // The product's result is kept whole rather than merged, so its bad fields stay apart from
        // those of the pack products.
        val productValidationResult = product.validate()
        val childrenValidationResult = packProducts.map { it.validate() }
        // Invalid fields of all pack products are reported together under one child result
        val childInfo = ProductEditPackProductDto::class to childrenValidationResult.flatMap { it.invalidFields.second }.toSet()
        // The grandchild results of every pack product are flattened into one set under the merged
        // child, which loses which item they came from. packProductsCount and maxFileUploadSize
        // are not checked.
        return ValidationResult(
            selfInfo,
            setOf(
                productValidationResult,
                ValidationResult(childInfo, childrenValidationResult.mapNotNull { it.invalidChildren }.flatten().toSet())
            )
        )
    }
}
