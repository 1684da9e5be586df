/*
 * Reacts to results for the abandoned-cart products list: a success carries a Boolean that becomes
 * the adapter's showImages flag, a failure shows an error snackbar when the fragment has a view,
 * and any other result is ignored.
 */
package unnamed

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsFragment

class AbandonedCartProductsStateObserver(
    private val fragment: AbandonedCartDetailsProductsFragment
) : (Result2<*>) -> Unit {

    override fun invoke(state: Result2<*>) {
        when (state) {
            is Result2.Success -> {
                val adapter = fragment
                    .binding
                    .recyclerView
                    .adapter as AbandonedCartProductsAdapter
                val inProgress = state.data as Boolean
                // The list is redrawn only when the flag changes, so the same value arriving again
                // does not rebind every row.
                if (adapter.showImages != inProgress) {
                    adapter.showImages = inProgress
                    adapter.notifyDataSetChanged()
                }
            }

            is Result2.Failure -> {
                fragment
                    .view
                    ?.let { view ->
                        showErrorSnackbar(view, state.throwable)
                    }
            }

            else -> {
            }
        }
    }


}
