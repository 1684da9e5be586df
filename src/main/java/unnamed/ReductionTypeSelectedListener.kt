/*
 * Handles choices in the reduction type spinner. Each row view carries its type as a tag. That
 * type is written to the specific price DTO, marked in the adapter, and decides whether the tax
 * spinner shows. Rows without such a tag are ignored.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType

class ReductionTypeSelectedListener(val fragment: ProductSpecificPriceEditFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val type = view?.tag as? ProductSpecificPriceReductionType ?: return
        fragment.viewModel.specificPriceDto.reductionType =
            ProductSpecificPriceReductionType.Companion.toValue(type)

        fragment.binding.reductionTypeSpinner.let { spinner ->
            (spinner.adapter as ReductionTypesAdapter).selectedType = type
        }

        // Only AMOUNT shows the tax spinner. Every other type hides it and removes it from layout.
        val visibility = if (type == ProductSpecificPriceReductionType.AMOUNT) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragment.binding.taxSpinner.visibility = visibility
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
