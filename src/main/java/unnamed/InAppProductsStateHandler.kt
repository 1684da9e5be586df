/*
 * Maps each Result2 state onto the fragment: Loading shows progress, Success either shows a
 * no-content message or fills the list, and Failure goes to the default placeholder. The handler
 * keeps no state of its own and reads the fragment's binding and content manager on every call, so
 * both must be set up before the first state arrives. A null content manager skips those calls.
 */
package unnamed

import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.appSettings.inAppProducts.view.InAppProductsFragment

/**
 * Invoked with each Result2 to switch the fragment between progress, the product list and the
 * error placeholder.
 */
class InAppProductsStateHandler(val fragment: InAppProductsFragment) : (Result2<*>) -> Unit {

    override fun invoke(uiState: Result2<*>) {
        when (uiState) {
            is Result2.Loading -> {
                fragment.contentManager?.showProgress()
            }
            is Result2.Success -> {
                val data = uiState.data as List<InAppProductItem>
                // An empty list only sets the placeholder message and leaves the adapter's earlier
                // items in place.
                if (data.isEmpty()) {
                    fragment.binding.placeholder.apply {
                        showMessagePlaceholder(
                            PlaceholderImage.NO_CONTENT,
                            context.getString(R.string.no_in_app_products)
                        )
                    }
                } else {
                    (fragment.binding.recyclerView.adapter as InAppProductsAdapter).apply {
                        items = data
                        // The whole list is replaced at once, so every row is redrawn.
                        notifyDataSetChanged()
                    }
                    fragment.contentManager?.showContent()
                }
            }
            is Result2.Failure -> {
                // The failure state is wrapped in a PlaceholderUpdater and passed in as the
                // placeholder's settings.
                fragment.contentManager?.showPlaceholderDefaults(
                    PlaceholderUpdater(uiState)
                )
            }
        }
    }
}
