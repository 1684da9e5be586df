/*
 * Models a product as Gson deserializes it from the JSON keys named in the SerializedName
 * annotations. validate() first flags the product's own bad fields. It then asks every shop link,
 * image and language value to validate itself, and folds each of those lists into one result keyed
 * by the element class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductDto(
   @SerializedName("product_id")
   val productId: Long,

   @SerializedName("shops")
   val productToShops: List<ProductToShopDto>,

   @SerializedName("reference")
   val reference: String,

   @SerializedName("ean13")
   val ean13: String,

   @SerializedName("product_type")
   val productType: String,

   @SerializedName("images")
   val images: List<ProductImageDto>,

   @SerializedName("language_values")
   val languageValues: List<ProductLanguageValuesDto>,
) : Validatable {
   override fun validate(): ValidationResult {
      // validate fields
      val dtoClass = ProductDto::class
      // A set of name-to-value pairs, so each failing field appears once; it stays empty when
      // every check passes.
      val fields = mutableSetOf<Pair<String, Any>>()
      if (productId <= 0L) {
         fields.add("productId" to productId)
      }
      // The match is exact and case-sensitive, so "Standard" is flagged.
      if (productType !in arrayOf("standard", "virtual", "pack")) {
         fields.add("productType" to productType)
      }
      val dtoIssues = (dtoClass to fields)

      // validate nested objects; each list is merged into one result keyed by its element class
      val nestedIssues = setOf(
         productToShops.map { it.validate() }.let { results ->
            ValidationResult(
               ProductToShopDto::class to results.flatMap { it.dtoIssues.second }.toSet(),
               results.mapNotNull { it.nestedIssues }.flatten().toSet(),
            )
         },
         images.map { it.validate() }.let { results ->
            ValidationResult(
               ProductImageDto::class to results.flatMap { it.dtoIssues.second }.toSet(),
               results.mapNotNull { it.nestedIssues }.flatten().toSet(),
            )
         },
         languageValues.map { it.validate() }.let { results ->
            ValidationResult(
               ProductLanguageValuesDto::class to results.flatMap { it.dtoIssues.second }.toSet(),
               results.mapNotNull { it.nestedIssues }.flatten().toSet(),
            )
         }
      )

      // Flagged pairs from all elements of a list are unioned, so two elements with the same field
      // and bad value give one entry, and the result does not say which element failed.
      return ValidationResult(dtoIssues, nestedIssues)
   }
}
