/*
 * Tracks tab changes on a customer details screen with two tabs: orders at position 0 and
 * addresses at position 1. When a tab is selected, it logs an analytics content-select event and
 * enables swipe-to-refresh depending on the tab's scroll state. It then raises that tab's label
 * and counter to the active alpha. When a tab is unselected, it dims them to the inactive alpha.
 */
package unnamed

import android.view.View
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.customers.details.CustomerDetailsFragment
import com.melvirix.assistant.ui.customers.details.tabs.addresses.CustomerDetailsAddressesFragment
import com.melvirix.assistant.ui.customers.details.tabs.orders.CustomerDetailsOrdersFragment
import com.google.android.material.tabs.TabLayout

class CustomerDetailsTabListener(
    private val fragment: CustomerDetailsFragment,
    private val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Every position other than 0 is logged as the addresses tab.
            AppHolder.component.components.analytics()
                .logContentSelect(if (it.position == 0) ContentType.TAB_CUSTOMER_ORDERS else ContentType.TAB_CUSTOMER_ADDRESSES)
        }
        when (tab?.position) {
            0 -> {
                // Refresh is enabled only while the orders fragment reports being at its top; the
                // casts throw if the adapter or the fragment at index 0 has another type.
                fragment.binding.swipeRefresh.isEnabled =
                    if (fragment.binding.viewPager.visibility == View.VISIBLE) {
                        ((fragment.binding.viewPager.adapter as TitledFragmentPagerAdapter)
                            .getFragment(0) as CustomerDetailsOrdersFragment)
                            .isAtTop()
                    } else {
                        // With the pager not visible, refresh is enabled regardless of any list's
                        // scroll state.
                        true
                    }
                val alpha = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_active)
                // Label and counter are nullable and are skipped when absent.
                fragment.ordersLabel?.alpha = alpha
                fragment.ordersCounter?.alpha = alpha
            }

            1 -> {
                // Same rule as the orders tab, but this uses isListAtTop on the fragment at index
                // 1.
                fragment.binding.swipeRefresh.isEnabled =
                    if (fragment.binding.viewPager.visibility == View.VISIBLE) {
                        ((fragment.binding.viewPager.adapter as TitledFragmentPagerAdapter)
                            .getFragment(1) as CustomerDetailsAddressesFragment)
                            .isListAtTop()
                    } else {
                        true
                    }
                val alpha = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_active)
                fragment.addressesLabel?.alpha = alpha
                fragment.addressesCounter?.alpha = alpha
            }
        }
    }

    /**
     * Reselecting a tab leaves the refresh state and alpha unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                val alpha = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_inactive)
                fragment.ordersLabel?.alpha = alpha
                fragment.ordersCounter?.alpha = alpha
            }

            1 -> {
                val alpha = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_inactive)
                fragment.addressesLabel?.alpha = alpha
                fragment.addressesCounter?.alpha = alpha
            }
        }
    }
}
