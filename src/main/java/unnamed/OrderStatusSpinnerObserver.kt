/*
 * Applies a loaded list of order statuses to the fragment's status spinner, or shows an error
 * toast on failure. On success it refills the adapter and marks the view model's status as
 * selected. It then moves the spinner to that status and only afterwards attaches the fragment's
 * selection listener.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OrderStatusSpinnerObserver(val fragment: OrderPickingCompletedFragment) :
    Lambda<Unit>(1), Function1<Result2<List<OrderStatusAdapter.Item>>, Unit> {

    override fun invoke(result: Result2<List<OrderStatusAdapter.Item>>) {
        when (result) {
            is Result2.Success -> {
                val items = result.data
                val spinner = fragment.binding.statusSpinner

                val adapter = spinner.adapter as OrderStatusAdapter
                adapter.items = items
                // With no status id in the view model, id 0 is treated as the selected one.
                adapter.selectedValue = fragment.viewModel.statusId ?: 0
                adapter.notifyDataSetChanged()

                val selectedPosition =
                    items.indexOfFirst { it.orderStatus.orderStatusId == adapter.selectedValue }
                // indexOfFirst gives -1 when no item matches, so maxOf falls back to position 0.
                spinner.setSelection(maxOf(selectedPosition, 0), false)
                spinner.onItemSelectedListener =
                    fragment.statusSelectionListener.value as OrderStatusSelectionListener
            }
            is Result2.Failure -> {
                fragment.context?.let { context ->
                    showErrorToast(context, result.throwable)
                }
            }
        }
    }
}
