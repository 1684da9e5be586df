package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.ui.customers.details.CustomerDetailsFragment

class CustomerDetailsPlaceholderAdjuster(private val customerDetailsFragment: CustomerDetailsFragment) :
    (Placeholder) -> Unit {
    /**
     * Places the placeholder below both header views: the app bar holds the header and the tab strip,
     * so its height is their sum. The placeholder needs CoordinatorLayout params.
     */
    override fun invoke(placeholder: Placeholder) {
        (placeholder.layoutParams as CoordinatorLayout.LayoutParams).topMargin =
            customerDetailsFragment.binding.appBarLayout.height
    }
}
