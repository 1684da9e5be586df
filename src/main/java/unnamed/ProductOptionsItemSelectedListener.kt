/*
 * Reacts to a spinner pick by storing the picked value as the visibility of the option whose id
 * equals the view model's shopId. If no option has that id, it adds one. It then marks the value
 * as selected in the visibility spinner's adapter.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment

class ProductOptionsItemSelectedListener(
    val fragment: ProductOptionsEditFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The value is the first element of the adapter's pair at the picked position. Any other
        // adapter type, or null items, ends the call with nothing changed.
        val selectedOption = (parent?.adapter as? SelectableTextAdapter)?.items?.get(position)?.first ?: return
        fragment.viewModel.apply {
            // With no shopId, the option is looked up and created under id -1.
            val optionId = shopId ?: -1L
            val productOption  = optionsDto.options?.firstOrNull { it.id == optionId }
            if (productOption == null) {
                // With no matching option, one holding this selection is added after the
                // options of other shops.
                val options = mutableListOf(
                    ProductOption(optionId, selectedOption)
                )
                // The existing options go in at index 0, so the new one ends up last. With null
                // options, the list holds only the new option.
                optionsDto.options?.let { options.addAll(0, it) }
                optionsDto.options = options
            } else {
                productOption.visibility = selectedOption
            }
            // set new selection on spinner
            (fragment.binding.visibilitySpinner.adapter as SelectableTextAdapter).setSelectedValue(selectedOption)
        }
    }

    /**
     * Clearing the selection leaves the options unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
