/*
 * Holds a product's name for one language and shop, and validate() flags a non-positive languageId
 * or shopId.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductLanguageValuesDto(
   @SerializedName("language_id")
   val languageId: Int,

   @SerializedName("shop_id")
   val shopId: Long,

   @SerializedName("product_name")
   val productName: String,
) : Validatable {
   override fun validate(): ValidationResult {
      // validate fields
      val dtoClass = ProductLanguageValuesDto::class
      val fields = mutableSetOf<Pair<String, Any>>()
      if (languageId <= 0) {
         fields.add("languageId" to languageId)
      }
      if (shopId <= 0L) {
         fields.add("shopId" to shopId)
      }
      val dtoIssues = (dtoClass to fields)

      // A leaf object: ProductDto's merge drops this null nested value through mapNotNull.
      return ValidationResult(dtoIssues, null)
   }
}
