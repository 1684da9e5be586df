/*
 * Logs each tab selection on an order details screen to analytics and dims or brightens the title
 * and number views of tabs 0 and 3 using alpha values from resources. Selecting tab 0 also turns
 * pull-to-refresh on or off, depending on whether the products list in the view pager is scrolled
 * to its top.
 */
package unnamed

import android.view.View
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment
import com.google.android.material.tabs.TabLayout

class OrderDetailsTabListener(
    val fragment: OrderDetailsFragment,
    val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Report the selected tab to analytics
        tab?.let {
            AppComponentHolder.component.components.analytics().logContentSelect(
                when (it.position) {
                    0 -> ContentType.TAB_ORDER_PRODUCTS
                    1 -> ContentType.TAB_ORDER_GENERAL
                    2 -> ContentType.TAB_ORDER_TRACKING
                    else -> ContentType.TAB_ORDER_PAYMENTS
                }
            )
        }

        // A null tab skips both logging and styling, and tabs 1 and 2 keep whatever alpha they
        // already have.
        when (tab?.position) {
            0 -> {
                val binding = fragment.binding
                binding.swipeRefreshLayout.apply {
                    // Pull-to-refresh only when the products list is scrolled to the top
                    isEnabled = if (binding.viewPager.visibility == View.VISIBLE) {
                        // Adapter item 0 must be an OrderDetailsProductsFragment, or this cast
                        // throws.
                        val adapter = fragment.binding.viewPager.adapter as TitledFragmentPagerAdapter
                        val productsFragment = adapter.getItem(0) as OrderDetailsProductsFragment
                        productsFragment.isListAtTop()
                    } else {
                        // When the pager is hidden, refresh is always allowed.
                        true
                    }
                }
                val alpha = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_active)
                fragment.tab0TitleView?.alpha = alpha
                fragment.tab0NumberView?.alpha = alpha
            }
            3 -> {
                val alpha = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_active)
                fragment.tab3TitleView?.alpha = alpha
                fragment.tab3NumberView?.alpha = alpha
            }
        }
    }

    /**
     * This mirrors the selection styling with the inactive alpha and logs nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                tabLayout.context.resources.getFloat(R.dimen.alpha_tab_inactive).let {
                    fragment.tab0TitleView?.alpha = it
                    fragment.tab0NumberView?.alpha = it
                }
            }
            3 -> {
                tabLayout.context.resources.getFloat(R.dimen.alpha_tab_inactive).let {
                    fragment.tab3TitleView?.alpha = it
                    fragment.tab3NumberView?.alpha = it
                }
            }
        }
    }

    /**
     * Reselecting a tab does not recompute the pull-to-refresh state.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
