/*
 * Links an image to one shop, with a cover flag. validate() flags a shopId that is not positive
 * and reports no nested errors.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditImageToShopDto(

     @SerializedName("shop_id")
     val shopId: Long,

     @SerializedName("cover")
     val cover: Boolean,

) : Validatable {

     override fun validate(): ValidationResult {
          val errors = LinkedHashSet<Pair<String, Any>>()
          if (shopId <= 0L) {
               errors.add(Pair("shopId", shopId))
          }
          // The error set is empty when shopId is at least 1, e.g. shopId 3 gives
          // (ProductEditImageToShopDto::class, {}).
          return ValidationResult(Pair(ProductEditImageToShopDto::class, errors), null)
     }

}
