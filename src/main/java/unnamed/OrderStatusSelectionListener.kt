package unnamed

import android.view.View
import android.widget.AdapterView

/**
 * A [AdapterView.OnItemSelectedListener] which tracks a status of an order being selected.
 *
 * @property fragment the fragment to track status changes
 */
internal class OrderStatusSelectionListener(private val fragment: OrderPickingCompletedFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(categoryPicker: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The status id comes from the item view's tag, and rows without a Long tag are ignored.
        view?.tag?.let {
            val statusId = it as? Long
            statusId?.let { id ->
                fragment.viewModel.selectedStatusId = id
                (fragment.binding.statusSpinner.adapter as OrderStatusAdapter).selectedValue = id
            }
        }
    }

    override fun onNothingSelected(categoryPicker: AdapterView<*>?) = Unit
}
