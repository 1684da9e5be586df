/*
 * Gson fills the response class here with connection settings. Its validate both changes and
 * checks the data. It clears carriers for modules below version 5, then reports blank strings and
 * negative versions. Last, it turns each DTO list into one result per item class through
 * validateEach. Calling validate therefore mutates the instance.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.SupportedFeatures
import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.CarrierDto
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.CurrencyDto
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.LanguageDto
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.OrderStatusDto
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.ShopGroupDto
import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class GetConnectionSettingsResponse(
  @SerializedName(value = "token")
  val token: String,
  @SerializedName(value = "store_title")
  val connectionName: String,
  @SerializedName(value = "module_version")
  val moduleVersion: Int,
  @SerializedName(value = "cart_version")
  val cartVersion: String,
  @SerializedName(value = "show_shop_tree")
  val showShopTree: Boolean,
  @SerializedName(value = "shop_groups")
  val shopGroups: List<ShopGroupDto>,
  @SerializedName(value = "currencies")
  val currencies: List<CurrencyDto>,
  @SerializedName(value = "order_statuses")
  val orderStatuses: List<OrderStatusDto>,
  @SerializedName(value = "languages")
  val languages: List<LanguageDto>,
  @SerializedName(value = "carriers")
  var carriers: List<CarrierDto>,
) : BaseResponse() {

  override fun validate(): ValidationResult {
    // Both features need module version 5 or higher, so version 4 gives an empty set and version 5
    // gives CARRIERS and SHIPPING.
    val supportedFeatures = setOfNotNull(
      SupportedFeatures.CARRIERS.takeIf { moduleVersion >= 5 },
      SupportedFeatures.SHIPPING.takeIf { moduleVersion >= 5 },
    )

    // Carriers are dropped when the module version does not support them
    if (SupportedFeatures.CARRIERS !in supportedFeatures) {
      // This runs before carriers.validateEach below, so a list from an older module adds no
      // violations.
      carriers = listOf()
    }

    val invalidFields = LinkedHashSet<Pair<String, Any>>()
    if (token.isBlank()) {
      invalidFields.add("token" to token)
    }
    if (connectionName.isBlank()) {
      invalidFields.add("connectionName" to connectionName)
    }
    // Versions 0 to 4 pass this check but still lose their carriers above.
    if (moduleVersion < 0) {
      invalidFields.add("moduleVersion" to moduleVersion)
    }
    if (cartVersion.isBlank()) {
      invalidFields.add("cartVersion" to cartVersion)
    }

    // Every list adds one nested result, even when it is empty, so the set holds at most five
    // entries.
    return ValidationResult(
      GetConnectionSettingsResponse::class to invalidFields,
      setOf(
        shopGroups.validateEach(),
        currencies.validateEach(),
        orderStatuses.validateEach(),
        languages.validateEach(),
        carriers.validateEach(),
      ),
    )
  }
}

// Merges the results of all list items into one result for the item class
private inline fun <reified T : Validatable> List<T>.validateEach(): ValidationResult {
  val results = map { it.validate() }
  // Violations from all items are pooled, and equal pairs collapse. For example, two currencies
  // that each flag a different field give one CurrencyDto result with two pairs. Nested results
  // are flattened one level.
  return ValidationResult(
    T::class to results.flatMap { it.violations.second }.toSet(),
    results.mapNotNull { it.nestedResults }.flatten().toSet(),
  )
}
