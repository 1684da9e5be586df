/*
 * Holds one product image and validates it. Only imageId must be positive, and every image-to-shop
 * link is checked and folded into a single nested result keyed by ImageToShopDto.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductImageDto(
   @SerializedName("image_id")
   val imageId: Long,

   @SerializedName("image_url")
   val imageUrl: String,

   @SerializedName("position")
   val position: Int,

   @SerializedName("shops")
   val shops: List<ImageToShopDto>,
) : Validatable {
   override fun validate(): ValidationResult {
      // validate fields
      val dtoClass = ProductImageDto::class
      val fields = mutableSetOf<Pair<String, Any>>()
      // Zero is invalid as well as negatives, for example imageId 0 yields ("imageId", 0).
      if (imageId <= 0L) {
         fields.add("imageId" to imageId)
      }
      val dtoIssues = (dtoClass to fields)

      // validate nested objects; merged into one result keyed by the element class
      val nestedIssues = shops.map { it.validate() }.let { results ->
         setOf(
            ValidationResult(
               ImageToShopDto::class to results.flatMap { it.dtoIssues.second }.toSet(),
               results.mapNotNull { it.nestedIssues }.flatten().toSet(),
            )
         )
      }

      // The nested set holds one merged entry even when shops is empty, and then its flagged set
      // is empty.
      return ValidationResult(dtoIssues, nestedIssues)
   }
}
