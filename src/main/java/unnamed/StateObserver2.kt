package unnamed

import com.melvirix.assistant.ui.appSettings.inAppProducts.details.adapter.InAppProductDetailsItemsAdapter
import com.melvirix.assistant.ui.appSettings.inAppProducts.details.view.InAppProductDetailsFragment

class StateObserver2(
    private val fragment: InAppProductDetailsFragment,
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.LoadingState -> {
                // contentManagerSafe is null without a view, so these display calls then do
                // nothing.
                fragment.contentManagerSafe?.showProgress()
            }
            is UiState.Success -> {
                // The cast is unchecked, and the data is handed to the adapter as its item list.
                val items = state.data as List<Nothing>
                val adapter = fragment.binding.recyclerView.adapter as InAppProductDetailsItemsAdapter
                adapter.setItems(items)

                fragment.contentManagerSafe?.showContent()
            }
            is UiState.ErrorState -> {
                // The placeholder is configured from this error state.
                fragment.contentManagerSafe?.showPlaceholderDefaults(
                    configure = PlaceholderUpdater(state),
                )
            }
        }
    }
}
