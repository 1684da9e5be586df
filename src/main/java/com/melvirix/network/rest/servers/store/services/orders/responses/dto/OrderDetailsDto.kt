/*
 * Holds one order's details as read from snake_case JSON keys through Gson's SerializedName, and
 * checks them through Validatable. validate() collects this order's own out-of-range fields as
 * name-value pairs, then adds the results of both addresses, the product and payment lists and the
 * optional timeline as nested results. Each list is folded into a single result for its item type
 * rather than one result per item.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses.dto

import com.melvirix.network.rest.servers.store.services.customers.responses.dto.AddressDto
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto
import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderDetailsDto(

    @SerializedName("order_id")
    val orderId: Long,
    
    @SerializedName("reference")
    val reference: String?,
    
    @SerializedName("shop_id")
    val shopId: Long,

    @SerializedName("customer_id")
    val customerId: Long,
    
    @SerializedName("customer_email")
    val customerEmail: String,

    @SerializedName("customer_first_name")
    val customerFirstName: String,

    @SerializedName("customer_last_name")
    val customerLastName: String,
    
    @SerializedName("status_id")
    val statusId: Long,
    
    @SerializedName("total")
    val total: Float,
    
    @SerializedName("formatted_total")
    val formattedTotal: String,
    
    @SerializedName("formatted_total_paid")
    val formattedTotalPaid: String,
    
    @SerializedName("formatted_total_discounts")
    val formattedTotalDiscounts: String,
    
    @SerializedName("formatted_total_shipping")
    val formattedTotalShipping: String,
    
    @SerializedName("formatted_total_wrapping")
    val formattedTotalWrapping: String,
    
    @SerializedName("formatted_total_products")
    val formattedTotalProducts: String,
    
    @SerializedName("formatted_total_products_with_tax")
    val formattedTotalProductsWithTax: String,
    
    @SerializedName("date_add")
    val addDate: Long,
    
    @SerializedName("tracking_code")
    val trackingCode: String,
    
    @SerializedName("tracking_url")
    val trackingUrl: String,
    
    @SerializedName("weight")
    val weight: Float,
    
    @SerializedName("carrier_id")
    val carrierId: Long,
    
    @SerializedName("products_count")
    val productsCount: Int,

    @SerializedName("payments_count")
    val paymentsCount: Int,

    @SerializedName("shipping_address")
    val shippingAddress: AddressDto,

    @SerializedName("invoice_address")
    val invoiceAddress: AddressDto,

    @SerializedName("products")
    val products: List<OrderProductDto>,

    @SerializedName("payments")
    val payments: List<OrderPaymentDto>,
    
    @SerializedName("timeline")
    val timeline: OrderTimelineDto? = null,

    @SerializedName("name")
    val name: String?,

    @SerializedName("delay")
    val delay: String?

) : Validatable {

    // Every check runs without stopping early, so one call reports all failing fields at once, and
    // every present child is validated even when this object's own fields already failed.
    override fun validate(): ValidationResult {
        return ValidationResult(
            selfResult = OrderDetailsDto::class to mutableSetOf<Pair<String, Any>>().apply {
                // Ids are reported when zero or below, whereas total, addDate, carrierId and the
                // counts are reported only when negative; so carrierId 0 passes but orderId 0 is
                // added as ("orderId", 0).
                if (orderId <= 0L) add("orderId" to orderId)
                if (shopId <= 0L) add("shopId" to shopId)
                if (total < 0f) add("total" to total)
                if (addDate < 0L) add("addDate" to addDate)
                if (carrierId < 0L) add("carrierId" to carrierId)
                if (productsCount < 0) add("productsCount" to productsCount)
                if (paymentsCount < 0) add("paymentsCount" to paymentsCount)
            },
            nestedResults = mutableSetOf<ValidationResult>().apply {
                // Both addresses are always validated, even when shipping and invoice address hold
                // the same values.
                this += shippingAddress.validate()
                this += invoiceAddress.validate()
                // Merge the item results into one result per item type
                this += products.map { it.validate() }.run {
                    // The reported pairs of all products merge into one set under
                    // OrderProductDto::class, so which item failed is not kept: pairs {("price",
                    // -1)} and {("price", -1), ("qty", 0)} become {("price", -1), ("qty", 0)}.
                    // Items whose children are null are skipped, and an empty list yields empty
                    // sets.
                    ValidationResult(
                        OrderProductDto::class to flatMap { it.reported.second }.toSet(),
                        mapNotNull { it.children }.flatten().toSet()
                    )
                }
                // Payments are folded the same way under OrderPaymentDto::class.
                this += payments.map { it.validate() }.run {
                    ValidationResult(
                        OrderPaymentDto::class to flatMap { it.reported.second }.toSet(),
                        mapNotNull { it.children }.flatten().toSet()
                    )
                }
                // A null timeline adds nothing, so the order still validates without one.
                timeline?.let { this += it.validate() }
            }.toSet()
        )
    }
}
