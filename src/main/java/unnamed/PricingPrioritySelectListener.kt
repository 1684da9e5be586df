/*
 * Handles a choice in the priority spinner. The chosen view's String tag becomes the priority of
 * the currently selected shop in the view model's pricing settings, and the spinner's adapter is
 * given the same value.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment

class PricingPrioritySelectListener(private val fragment: ProductPricingSettingsEditFragment) : AdapterView.OnItemSelectedListener {

    /**
     * A view without a String tag is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (view?.tag as? String)?.let { t ->
            fragment.getPricingSettingsViewModel().apply {
                // A null selectedId is matched, and stored, as shop id -1.
                pricingSettingsDto.shops?.find { shop ->
                    shop.shopId == (selectedId ?: -1L)
                }.let { shop ->
                    if (shop == null) {
                        // With no entry for this shop, or no set at all, the set is kept and joined
                        // by one entry for this shop.
                        pricingSettingsDto.shops = pricingSettingsDto.shops.orEmpty() + ProductPricingSettings(shopId = selectedId ?: -1L, priority = t)
                    } else {
                        // An existing entry is changed in place, so the set keeps its size.
                        shop.priority = t
                    }
                }
            }
            ((fragment.binding.prioritySpinner.adapter) as PrioritiesAdapter).setSelectedValue(t)
        }
    }

    /**
     * Clearing the selection leaves the settings as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
