/*
 * Holds a specific price id, its formatted reduction text and the count of specific prices, all
 * read by Gson, and checks the two numeric fields.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult
import java.util.LinkedHashSet

data class CreateProductSpecificPriceResponse(
    @SerializedName("specific_price_id") val specificPriceId: Long,
    @SerializedName("formatted_reduction") val formattedReduction: String,
    @SerializedName("specific_prices_count") val specificPricesCount: Int,
) : BaseResponse() {

    /**
     * Each failed check adds a (field name, offending value) pair. For example, id 0 with count -1
     * yields two errors in that order. A count of 0 passes, and formattedReduction is never
     * checked.
     */
    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        // Out-of-range values are checked and recorded as errors
        if (specificPriceId <= 0L) {
            errors.add(Pair("specificPriceId", specificPriceId))
        }
        if (specificPricesCount < 0) {
            errors.add(Pair("specificPricesCount", specificPricesCount))
        }
        // Nested is null because this response has no child objects.
        return ValidationResult(Pair(CreateProductSpecificPriceResponse::class, errors), null)
    }
}
