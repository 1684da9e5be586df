/*
 * Holds the pack_products_count value that Gson reads from a store response.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class AddProductToPackResponse(
    @SerializedName("pack_products_count") var packProductsCount: Int,
) : BaseResponse() {

    /**
     * Every count passes, negative ones included: the error set is always empty and there are no
     * nested results.
     */
    override fun validate(): ValidationResult =
        ValidationResult(Pair(AddProductToPackResponse::class, emptySet()), null)
}
