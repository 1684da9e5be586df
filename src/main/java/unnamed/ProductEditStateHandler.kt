/*
 * Rebuilds the product edit screen from a product-type result. A success value, read as a
 * ProductTypeItem, sets the title icon and text and the list of tabs. For products with
 * combinations, and for packs, it also sets up a counter on the second tab. It then compares the
 * view model's tab position with where the combinations or pack-items fragment sits in the pager
 * adapter. That comparison decides whether an add button or the floating action menu is visible.
 * Non-success states change nothing.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment
import com.melvirix.databaseSchema.types.product.productType.ProductType

class ProductEditStateHandler(
    private val fragment: ProductEditFragment,
) : (Result2<*>) -> Unit {

    override fun invoke(state: Result2<*>) {
        if (state is Result2.Success) {
            // The cast throws if a success carries any other type of data.
            val productTypeDto = state.data as ProductTypeItem
            val productType = productTypeDto.productType
            val hasCombinations = productTypeDto.hasCombinations
            when (productType) {
                ProductType.STANDARD -> {
                    if (hasCombinations) {
                        fragment.animateTitle(
                            R.drawable.ic_product_type_standard_with_combinations,
                            R.string.product_with_combinations
                        )
                    } else {
                        fragment.animateTitle(
                            R.drawable.ic_product_type_standard,
                            R.string.simple_product
                        )
                    }

                    // listOfNotNull drops the null placeholder. A standard product without
                    // combinations gets three tabs; with combinations, the combinations tab sits
                    // at index 1.
                    fragment.setTabs(
                        listOfNotNull(
                            fragment.basicTab,
                            if (hasCombinations) {
                                fragment.combinationsTab
                            } else {
                                null
                            },
                            fragment.shippingTab,
                            fragment.seoTab
                        )
                    )

                    if (hasCombinations) {
                        // The second tab shows a counter next to its title
                        fragment.binding.tabLayout.getTabAt(1).let { tab ->
                            if (tab != null) {
                                // The custom layout holds the title in text1 and the count in
                                // numberTextView; the fragment keeps both views in its title and
                                // subtitle fields.
                                tab.setCustomView(R.layout.layout_tab_item)
                                fragment.titleTextView = tab.customView?.findViewById(android.R.id.text1)
                                fragment.subtitleTextView = tab.customView?.findViewById<TextView>(R.id.numberTextView)?.apply {
                                    // A null value, or one without data, shows 0; a Result2 whose
                                    // data is 5 shows "5".
                                    text = ((fragment.sharedViewModel.combinationsCount.value as Result2<Int>?)?.data ?: 0).toString()
                                    visibility = View.VISIBLE
                                }
                            }

                            // Tab 1 gets the active alpha only when it is the selected tab,
                            // otherwise the inactive one. This also runs when getTabAt(1) is null,
                            // and then applies to whatever views the fields already hold.
                            val context = fragment.binding.tabLayout.context
                            val alpha = context.resources.getFloat(
                                if (fragment.binding.tabLayout.selectedTabPosition == 1) R.dimen.alpha_tab_active
                                else R.dimen.alpha_tab_inactive
                            )
                            fragment.titleTextView?.alpha = alpha
                            fragment.subtitleTextView?.alpha = alpha
                        }
                    }
                }

                ProductType.PACK -> {
                    fragment.animateTitle(
                        R.drawable.ic_product_type_pack, R.string.pack_of_products
                    )
                    fragment.setTabs(
                        listOf(
                            fragment.basicTab,
                            fragment.packItemsTab,
                            fragment.shippingTab,
                            fragment.seoTab
                        )
                    )
                    // A pack always has pack items at index 1, so no check like the combinations
                    // one is needed. Here the views go to priceTextView and descriptionTextView,
                    // not to the title fields.
                    fragment.binding.tabLayout.getTabAt(1).let { tab ->
                        if (tab != null) {
                            tab.setCustomView(R.layout.layout_tab_item)
                            fragment.priceTextView = tab.customView?.findViewById(android.R.id.text1)
                            fragment.descriptionTextView = tab.customView?.findViewById<TextView>(R.id.numberTextView)?.apply {
                                text = ((fragment.sharedViewModel.packProductCount.value as Result2<Int>?)?.data ?: 0).toString()
                                visibility = View.VISIBLE
                            }
                        }

                        val context = fragment.binding.tabLayout.context
                        val alpha = context.resources.getFloat(
                            if (fragment.binding.tabLayout.selectedTabPosition == 1) R.dimen.alpha_tab_active
                            else R.dimen.alpha_tab_inactive
                        )
                        fragment.priceTextView?.alpha = alpha
                        fragment.descriptionTextView?.alpha = alpha
                    }
                }

                // A virtual product gets only the basic and SEO tabs and no counter.
                ProductType.VIRTUAL -> {
                    fragment.animateTitle(
                        R.drawable.ic_product_type_virtual,
                        R.string.virtual_product,
                    )
                    fragment.setTabs(
                        listOf(
                            fragment.basicTab,
                            fragment.seoTab
                        )
                    )
                }

                else -> {}
            }

            // Visibility is decided from the fragments the adapter actually holds, not from the
            // product type.
            val adapter = fragment.binding.viewPager.adapter as WrappedFragmentAdapter
            val position = fragment.viewModel.tabPosition
            // indexOfFirst gives -1 when no such fragment exists. For a virtual product both
            // indices are -1, so a saved position of 0 hides both add buttons and shows the menu.
            val combinationsTabPosition =
                adapter.getFragments().indexOfFirst { fragment -> (fragment is ProductCombinationsFragment) }
            val packTabPosition =
                adapter.getFragments().indexOfFirst { fragment -> (fragment is PackItemsFragment) }
            fragment.binding.run {
                addCombinationsButton.visibility =
                    if (position == combinationsTabPosition) View.VISIBLE else View.GONE
                addPackButton.visibility =
                    if (position == packTabPosition) View.VISIBLE else View.GONE
                // The menu is shown exactly when neither add button is.
                multiActionFloatingButtonMenu.visibility =
                    if ((position == combinationsTabPosition) || (position == packTabPosition)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }
}
