/*
 * Stores the tax rules group chosen in a spinner in the pricing settings of the shop selected in
 * the fragment's view model, and marks that group as selected in the spinner's adapter. The group
 * id is read from the chosen row view's tag and not from position, so a row without a Long tag
 * changes nothing.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment

class PricingSettingsSpinnerListener(
    private val fragment: ProductPricingSettingsEditFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        (view?.tag as? Long)?.let { pos ->
            with(fragment) {
                pricingSettingsViewModel.run {
                    pricingSettingsDto.shops?.firstOrNull {
                        // Elvis binds tighter than ==, so a null selectedId is compared as -1L.
                        it.shopId == selectedId ?: -1L
                    }?.also {
                        // The existing entry is updated in place, and the list itself is kept.
                        it.taxRulesGroupId = pos
                    } ?: run {
                        // A new entry is added after the entries of other shops.
                        val others = pricingSettingsDto.shops.orEmpty()
                        pricingSettingsDto.shops = mutableListOf(ProductPricingSettings(
                                selectedId ?: -1L, null,
                                pos, null, null, null, null, null, null, null, null, null, 0
                            ))
                        // With two earlier entries a and b, the result is [a, b, new].
                        pricingSettingsDto.shops.addAll(0, others)
                    }
                }
                (binding.taxRulesSpinner.adapter as TaxRulesGroupsAdapter).selectedId = pos
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
