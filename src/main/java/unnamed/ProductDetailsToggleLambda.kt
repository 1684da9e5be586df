/*
 * Applies a Boolean to one of two ProductDetailsFragment view settings, picked by id. target is
 * cast to the fragment on every call.
 */
package unnamed

import androidx.core.view.isVisible
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment
import com.google.android.material.appbar.AppBarLayout

// Two (Boolean) -> Unit callbacks of ProductDetailsFragment sharing one class, chosen by [id]
class ProductDetailsToggleLambda(
    private val id: Int,
    private val target: Any
) : (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        when (id) {
            // id 0 shows the main product data container when isOn is true and hides it otherwise.
            0 -> (target as ProductDetailsFragment).binding.mainProductDataContainer.isVisible = isOn
            1 -> {
                val layoutParams = (target as ProductDetailsFragment).binding.collapsingToolbarLayout.layoutParams
                        as AppBarLayout.LayoutParams
                // id 1 switches the collapsing toolbar between two scroll flag values by editing
                // its layout params in place; any other id throws.
                layoutParams.scrollFlags = if (isOn) 16 else 1
            }
            else -> throw NullPointerException()
        }
    }
}
