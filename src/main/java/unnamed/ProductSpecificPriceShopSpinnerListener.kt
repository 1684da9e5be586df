/*
 * Handles shop selection in the specific price edit screen's spinner. It reads the shop id from
 * the selected row view's tag, passes it to the view model and records it as the adapter's
 * selected value. Selections whose view is null or whose tag is not a Long are ignored.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment

class ProductSpecificPriceShopSpinnerListener(
    private val fragment: ProductSpecificPriceEditFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (view?.tag as? Long)?.also { shopId ->
            fragment.viewModel.setShopId(shopId)
            // The spinner adapter must be a ShopsAdapter, or this cast throws.
            val adapter = fragment.binding.shopsSpinner.adapter as ShopsAdapter
            adapter.selectedValue = shopId
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }
}
