/*
 * Reacts to tab changes on the product edit screen. When the combinations or pack tab is entered
 * or left, it switches the alpha of related text views. On selection it also chooses which
 * floating buttons are visible. Tab indices are not fixed: each callback finds them by searching
 * the view pager adapter's fragment list for the first fragment of each type. indexOfFirst gives
 * -1 when no such fragment exists. The selected position is also saved to the view model, with 0
 * used when the tab is null.
 */
package unnamed

import android.view.View
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment
import com.google.android.material.tabs.TabLayout

class ProductEditTabListener(private val editFragment: ProductEditFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing
    }

    /**
     * Leaving a tab only dims text. Button visibility is set later by onTabSelected for the newly
     * selected tab.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val index = tab?.position

        // The view pager's adapter must be a WrappedFragmentAdapter, or this cast throws.
        val combinationsFragmentIndex = editFragment.binding.viewPager.adapter.let {
            it as WrappedFragmentAdapter
        }.getFragments().indexOfFirst {
            it is ProductCombinationsFragment
        }
        if (index == combinationsFragmentIndex) {
            // If the fragment has no context, the safe calls skip the alpha change without an
            // error.
            editFragment.context?.resources?.getFloat(R.dimen.alpha_tab_inactive)?.also {
                editFragment.titleTextView?.alpha = it

                editFragment.subtitleTextView?.alpha = it
            }
            // Returning here skips the pack check once the combinations tab has been handled.
            return
        }

        val packFragmentIndex = editFragment.binding.viewPager.adapter.let {
            it as WrappedFragmentAdapter
        }.getFragments().indexOfFirst {
            it is PackItemsFragment
        }
        if (index == packFragmentIndex) {
            editFragment.context?.resources?.getFloat(R.dimen.alpha_tab_inactive)?.also {
                editFragment.priceTextView?.alpha = it

                editFragment.descriptionTextView?.alpha = it
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val index = tab?.position
        // A null tab is stored as position 0.
        editFragment.viewModel.tabPosition = index ?: 0

        val combinationsFragmentIndex = editFragment.binding.viewPager.adapter.let {
            it as WrappedFragmentAdapter
        }.getFragments().indexOfFirst {
            it is ProductCombinationsFragment
        }

        // The branch compares against a runtime index rather than a constant. For example, with
        // fragments [basic, combinations, pack], selecting tab 2 misses index 1, falls to else and
        // matches the pack index 2.
        when(index) {
            combinationsFragmentIndex -> {
                editFragment.context?.resources?.getFloat(R.dimen.alpha_tab_active)?.also {
                    editFragment.titleTextView?.alpha = it

                    editFragment.subtitleTextView?.alpha = it
                }
                // On the combinations tab, the add-combinations button replaces the multi-action
                // menu.
                editFragment.binding.addCombinationsButton.visibility = View.VISIBLE
                editFragment.binding.multiActionFloatingButtonMenu.visibility = View.GONE
            }

            else -> {
                val packFragmentIndex = editFragment.binding.viewPager.adapter.let {
                    it as WrappedFragmentAdapter
                }.getFragments().indexOfFirst {
                    it is PackItemsFragment
                }

                when(index) {
                    packFragmentIndex -> {
                        editFragment.context?.resources?.getFloat(R.dimen.alpha_tab_active)?.also {
                            editFragment.priceTextView?.alpha = it

                            editFragment.descriptionTextView?.alpha = it
                        }
                        editFragment.binding.addPackButton.visibility = View.VISIBLE
                        editFragment.binding.multiActionFloatingButtonMenu.visibility = View.GONE
                    }

                    else -> {
                        // On any tab other than combinations or pack, the multi-action menu is
                        // shown and both add buttons are hidden.
                        editFragment.binding.multiActionFloatingButtonMenu.visibility = View.VISIBLE
                        editFragment.binding.addPackButton.visibility = View.GONE
                        editFragment.binding.addCombinationsButton.visibility = View.GONE
                    }
                }
            }
        }
    }
}
