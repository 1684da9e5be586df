/*
 * Applies each Result2 state to the in-app product details screen. Loading shows progress. Success
 * replaces the adapter's rows and shows the content. Failure shows the default placeholder through
 * PlaceholderUpdater.
 */
package unnamed

import com.android.billingclient.api.SkuDetails
import com.melvirix.assistant.ui.appSettings.inAppProducts.details.view.InAppProductDetailsFragment

class StateObserver2(
    private val fragment: InAppProductDetailsFragment,
) : (Result2<*>) -> Unit {
    override fun invoke(state: Result2<*>) {
        when (state) {
            is Result2.Loading -> {
                // contentManagerSafe is null when the fragment has no view, and then nothing is
                // shown.
                fragment.contentManagerSafe?.showProgress()
            }
            is Result2.Success -> {
                // This unchecked cast assumes that Success data is a list of SkuDetails paired
                // with Booleans.
                val items = state.data as List<Pair<SkuDetails, Boolean>>
                val adapter = fragment.binding.recyclerView.adapter as InAppProductDetailsAdapter
                adapter.replaceAll(items)

                fragment.contentManagerSafe?.showContent()
            }
            is Result2.Failure -> {
                fragment.contentManagerSafe?.showPlaceholderDefaults(
                    PlaceholderUpdater(state),
                )
            }
        }
    }
}
