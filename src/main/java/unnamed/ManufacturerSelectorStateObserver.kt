/*
 * Reacts to manufacturer-list results for the selector popup. A success carries the list items and
 * a fallback manufacturer id. An empty or null list reports true to the visibility listener.
 * Otherwise false is reported, the adapter gets its selected id and the items, and the popup's
 * overlay fades in over the parent fragment's view. A failure shows an error toast, and other
 * results are ignored.
 */
package unnamed

import android.view.ViewGroup
import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.view.ManufacturerSelectorPopup

class ManufacturerSelectorStateObserver(
    private val popup: ManufacturerSelectorPopup
) : (Result2<*>) -> Unit {

    override fun invoke(state: Result2<*>) {
        when (state) {
            is Result2.Success -> {
                val data = state.data as Pair<List<ListItem>?, Long?>
                if (data.first.isNullOrEmpty()) {
                    popup
                        .listener
                        ?.onVisibilityChanged(true)
                } else {
                    popup
                        .listener
                        ?.onVisibilityChanged(false)
                    val adapter =
                        popup.binding.recyclerView.adapter as ManufacturerSelectorAdapter
                    // The product's own manufacturer id is used first, then the id from the
                    // result, and 0 when both are null.
                    adapter.selectedId =
                        popup.sharedViewModel.productBasicDto.manufacturerId ?: data.second ?: 0L
                    data.first?.let(adapter::addAll)
                    val overlay = popup.overlay
                    // The overlay is added only if the parent fragment's view is a ViewGroup, and
                    // its fade-in animator starts right after it is attached.
                    if (overlay != null) {
                        (popup
                            .fragment
                            .parentFragment
                            ?.view
                            as? ViewGroup)
                            ?.overlay
                            ?.let { viewGroupOverlay ->
                                viewGroupOverlay.add(overlay)
                                popup
                                    .createFadeAnimator(
                                        view = overlay,
                                        show = true
                                    )
                                    .start()
                            }
                    }
                }
            }

            is Result2.Failure -> {
                // requireContext throws if the fragment is no longer attached to a context.
                showErrorToast(
                        context = popup
                            .fragment
                            .requireContext(),
                        throwable = state.throwable
                    )
            }

            else -> {
            }
        }
    }


}
