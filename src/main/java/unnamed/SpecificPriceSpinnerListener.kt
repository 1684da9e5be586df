/*
 * Handles a choice in the combinations spinner. The selected view's tag is read as the combination
 * id, stored on the specific price DTO and passed to the adapter as its selected value.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment

class SpecificPriceSpinnerListener(val fragment: ProductSpecificPriceEditFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        (v?.tag as? Long)?.let {
            val viewModel = fragment.viewModel
            viewModel.specificPriceDto.combinationId = it
            fragment.binding.combinationsSpinner.adapter.apply {
                (this as CombinationsAdapter).selectedValue = it
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
