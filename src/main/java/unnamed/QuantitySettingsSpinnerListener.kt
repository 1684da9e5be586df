/*
 * Handles a choice in the pack stock type spinner. It writes the selected position as
 * packStockType on the current shop's entry in the quantity settings DTO, creating that entry if
 * needed. It then passes the same position to the spinner's adapter as its selected value.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment

class QuantitySettingsSpinnerListener(val fragment: ProductQuantitySettingsEditFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        val viewModel = fragment.viewModel
        // A missing shop id falls back to -1, so the entry is matched or created under -1.
        val shopId = viewModel.shopId ?: -1L
        viewModel.quantitySettingsDto.shops?.find { it.shopId == shopId }
            .let { item ->
                if (item == null) {
                    // Reached when shops is null or has no entry for this shop; a new entry is
                    // added after the entries of other shops.
                    val others = viewModel.quantitySettingsDto.shops.orEmpty()
                    viewModel.quantitySettingsDto.shops =
                        mutableListOf(QuantityItem(shopId = shopId, packStockType = position))
                    viewModel.quantitySettingsDto.shops.addAll(0, others)
                } else {
                    // An existing entry is updated in place, leaving its position in the list
                    // unchanged.
                    item.packStockType = position
                }
            }
        fragment.binding.packStockTypesSpinner.adapter.apply {
            (this as PackStockTypesAdapter).selectedValue = position
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
