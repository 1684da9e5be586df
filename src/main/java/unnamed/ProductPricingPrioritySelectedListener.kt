/*
 * Handles selection in the fourth-priority spinner of the pricing settings screen. The chosen
 * view's String tag is the priority. It is written to the selected shop's pricing settings entry,
 * or to a new entry when that shop has none. The spinner adapter is then given the same value.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment

class ProductPricingPrioritySelectedListener(
    private val fragment: ProductPricingSettingsEditFragment
) : AdapterView.OnItemSelectedListener {


    /**
     * A view without a String tag, including a null view, changes nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (view?.tag as? String)
            ?.let { priority ->
                val shopId = fragment
                    .pricingSettingsViewModel
                    .selectedId ?: -1L
                // When no shop is selected, both the search and any new entry use -1 as the shop
                // id.
                val pricingSettings = fragment
                    .pricingSettingsViewModel
                    .pricingSettingsDto
                    .shops
                    ?.find { pricingSetting ->
                        pricingSetting.shopId == shopId
                    }
                // With no entry for this shop, a new entry is added after the entries for other
                // shops.
                if (pricingSettings == null) {
                    // The existing entries are read before the list is replaced below, so they can
                    // be put back in front of the new entry; shops [A, B] become [A, B, new].
                    val others = fragment.pricingSettingsViewModel.pricingSettingsDto.shops.orEmpty()
                    fragment
                        .pricingSettingsViewModel
                        .pricingSettingsDto
                        .shops = mutableListOf(
                        ProductPricingSettings(
                            shopId, null, null, null, null, null, null, null,
                            null, null, priority, null, 0
                        )
                    )
                    fragment.pricingSettingsViewModel.pricingSettingsDto.shops.addAll(0, others)
                } else {
                    pricingSettings.priority4 = priority
                }
                (fragment
                    .binding
                    .priority4Spinner
                    .adapter as PrioritiesAdapter)
                    .selectedValue = priority
            }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
