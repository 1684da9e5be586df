/*
 * Maps one ordered product line from JSON and validates it together with the shop entries it may
 * carry. The scalar checks fill an error set for this class. Each shop entry is then validated by
 * its own validate, and those results are folded into a single child result, or into null when
 * shops is null.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.melvirix.network.rest.servers.store.services.ItemShopDto
import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderProductDto(
    @SerializedName("order_product_id") val orderProductId: Long,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("product_name") val productName: String,
    @SerializedName("reference") val reference: String,
    @SerializedName("ean13") val ean13: String,
    @SerializedName("isbn") val isbn: String,
    @SerializedName("upc") val upc: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("total_price_without_tax") val totalPriceWithoutTax: Float,
    @SerializedName("formatted_total_price_without_tax") val formattedTotalPriceWithoutTax: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("shops") val shops: List<ItemShopDto>?
) : Validatable {

    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        // These two ids allow 0, while orderId and shopId below must be positive.
        if (orderProductId < 0L) {
            errors.add(Pair(OrderProductDto::orderProductId.name, orderProductId))
        }
        if (productId < 0L) {
            errors.add(Pair(OrderProductDto::productId.name, productId))
        }
        if (orderId <= 0L) {
            errors.add(Pair(OrderProductDto::orderId.name, orderId))
        }
        if (shopId <= 0L) {
            errors.add(Pair(OrderProductDto::shopId.name, shopId))
        }
        // Only negative totals fail, so a price of 0.0 is valid.
        if (totalPriceWithoutTax < 0.0f) {
            errors.add(Pair(OrderProductDto::totalPriceWithoutTax.name, totalPriceWithoutTax))
        }
        // Passes if any digit appears anywhere, e.g. "12,50 €" is accepted while "" or "N/A"
        // fails.
        if (formattedTotalPriceWithoutTax.none { it.isDigit() }) {
            errors.add(
                Pair(
                    OrderProductDto::formattedTotalPriceWithoutTax.name,
                    formattedTotalPriceWithoutTax
                )
            )
        }
        // Errors of all shops are merged into one nested result for ItemShopDto
        val nested = shops?.let { shopList ->
            val results = shopList.map { it.validate() }
            // An empty list still yields one ItemShopDto result with no errors. Because errors
            // become a set, identical name and value pairs from different shops collapse into one
            // entry, and the shops' own children are flattened into one set.
            setOf(
                ValidationResult(
                    Pair(ItemShopDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.children }.flatten().toSet()
                )
            )
        }
        // Callers must handle both null children, when no shops were sent, and a one-element set.
        return ValidationResult(Pair(OrderProductDto::class, errors), nested)
    }
}
