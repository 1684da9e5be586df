/*
 * Handles selection in the group spinner of the specific price editor: the chosen view's Long tag
 * becomes the specific price's group id and the adapter's selected value.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment

class ProductSpecificPriceGroupSelectedListener(
    private val fragment: ProductSpecificPriceEditFragment
) : AdapterView.OnItemSelectedListener {

    /**
     * A view without a Long tag, including a null view, leaves the group unchanged, and clearing
     * the selection does the same.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (view?.tag as? Long)
            ?.let { groupId ->
                fragment
                    .viewModel
                    .specificPriceDto
                    .groupId = groupId
                (fragment
                    .binding
                    .groupsSpinner
                    .adapter as GroupsAdapter)
                    .selectedValue = groupId
            }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
