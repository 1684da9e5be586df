/*
 * Gson fills this class from one abandoned-cart product entry, and validate checks only the three
 * numeric ids, returning each out-of-range one as a name-value pair.
 */
package com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto

import com.melvirix.network.rest.servers.store.services.ItemShopDto
import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class AbandonedCartProductDto(
  @SerializedName(value = "product_id")
  val productId: Long,
  @SerializedName(value = "cart_id")
  val cartId: Long,
  @SerializedName(value = "product_attribute_id")
  val productAttributeId: Long,
  @SerializedName(value = "product_name")
  val productName: String?,
  @SerializedName(value = "reference")
  val reference: String?,
  @SerializedName(value = "quantity")
  val quantity: Int,
  @SerializedName(value = "formatted_total_price_without_tax")
  val formattedTotalPriceWithoutTax: String,
  @SerializedName(value = "image_url")
  val imageUrl: String?,
  @SerializedName(value = "shops")
  val shops: List<ItemShopDto>?,
) : Validatable {

  override fun validate(): ValidationResult {
    val invalidFields = LinkedHashSet<Pair<String, Any>>()
    if (productId <= 0L) {
      invalidFields.add("productId" to productId)
    }
    if (cartId <= 0L) {
      invalidFields.add("cartId" to cartId)
    }
    // Zero is accepted here, unlike the two ids above, so 0 passes while -1 is reported.
    if (productAttributeId < 0L) {
      invalidFields.add("productAttributeId" to productAttributeId)
    }
    // No nested results are built because shops is never validated; an empty violation set means
    // all three ids were in range.
    return ValidationResult(AbandonedCartProductDto::class to invalidFields, null)
  }
}
